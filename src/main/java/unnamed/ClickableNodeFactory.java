/*
 * Builds the modifier chain for a clickable link in three steps. It takes a ClickableState from
 * the composer slot, applies the stored modifier through k50.a, then appends a
 * ClickableNodeElement carrying the annotation, the enabled flag, the indication and onClick.
 */
package unnamed;

public final class ClickableNodeFactory implements ContentRenderer3 {
    public final xc1 linkAnnotation;
    public final n50 modifier;
    public final ClickCallback onClick;
    public final xv0 indication;
    public final boolean enabled;

    public ClickableNodeFactory(n50 modifier, xc1 linkAnnotation, boolean z, xv0 interactionSource, ClickCallback clickCallback) {
        this.modifier = modifier;
        this.linkAnnotation = linkAnnotation;
        this.enabled = z;
        this.indication = interactionSource;
        this.onClick = clickCallback;
    }

    @Override // unnamed.ContentRenderer3
    public final Object render(Object obj, Object obj2, Object obj3) {
        Modifier modifierChain = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1525724089);
        Object objAuto = composer.rememberedValue();
        // A new ClickableState is built only when composer.rememberedValue() returns Sentinel.EMPTY,
        // and it is then handed to composer.updateRememberedValue; otherwise the object already returned is reused.
        if (objAuto == Sentinel.EMPTY) {
            objAuto = new ClickableState();
            composer.updateRememberedValue(objAuto);
        }
        ClickableState uri = (ClickableState) objAuto;
        Modifier modifier2 = k50.a(ModifierCompanion.INSTANCE, uri, this.modifier);
        xv0 mutableInteractionSource = this.indication;
        ClickCallback uri2 = this.onClick;
        // The element gets null for its own modifier argument, because this.modifier was already
        // applied through k50.a above.
        Modifier modifierAndElement = modifier2.then(new ClickableNodeElement(this.linkAnnotation, uri, null, this.enabled, mutableInteractionSource, uri2));
        composer.endGroup(false);
        return modifierAndElement;
    }
}
