/*
 * Builds the modifier chain for a clickable link in three steps. It takes a ClickableState from
 * the composer slot, applies the stored modifier through Indications.indication, then appends a
 * ClickableNodeElement carrying the toggle state, the enabled flag, the role and onClick.
 */
package unnamed;

public final class ClickableNodeFactory implements ContentRenderer3 {
    public final ToggleableState toggleState;
    public final Indication indication;
    public final ClickCallback onClick;
    public final Role role;
    public final boolean enabled;

    public ClickableNodeFactory(Indication indication, ToggleableState toggleState, boolean z, Role role, ClickCallback clickCallback) {
        this.indication = indication;
        this.toggleState = toggleState;
        this.enabled = z;
        this.role = role;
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
        Modifier modifier2 = Indications.indication(ModifierCompanion.INSTANCE, uri, this.indication);
        Role role = this.role;
        ClickCallback uri2 = this.onClick;
        // The element gets null for its own indication argument, because this.indication was
        // already applied through Indications.indication above.
        Modifier modifierAndElement = modifier2.then(new ClickableNodeElement(this.toggleState, uri, null, this.enabled, role, uri2));
        composer.endGroup(false);
        return modifierAndElement;
    }
}
