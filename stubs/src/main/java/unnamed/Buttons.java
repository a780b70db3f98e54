/*
 * Stands in for Material 3's Button, TextButton and OutlinedButton: a clickable layout node that
 * holds its label content, in its colours. The last int is the mask of the arguments left at
 * their defaults; bit 2 is enabled.
 */
package unnamed;

import android.widget.TextView;

public final class Buttons {
    private static final PaddingValues DEFAULT_PADDING = new PaddingValues(16, 8, 16, 8);

    private Buttons() {
    }

    /** A filled button. */
    public static void button(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            PaddingValues contentPadding, ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, enabled, colors, contentPadding, content, composer, defaults);
    }

    /** A button of text alone. */
    static void textButton(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            PaddingValues contentPadding, ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, enabled, colors != null ? colors : ButtonColorDefaults.textButtonColors(composer), contentPadding, content, composer, defaults);
    }

    /** A button in the colours given. */
    static void coloredButton(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, enabled, colors, null, content, composer, defaults);
    }

    /** The button; enabled counts only when the defaults mask leaves it given (bit 2 clear). */
    private static void emit(ClickCallback onClick, Modifier modifier, boolean given, ButtonColors colors, PaddingValues contentPadding,
            ContentRenderer3 content, Composer composer, int defaults) {
        boolean enabled = (defaults & 4) != 0 || given;
        ButtonColors shown = colors != null ? colors : ButtonColorDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT));
        ComposeUiNode node = (ComposeUiNode) Updaters.node(composer, ComposeUiNodeCompanion.CONSTRUCTOR, RowLayout.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 0),
                (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(contentPadding != null ? contentPadding : DEFAULT_PADDING));
        node.setEnabled(enabled);
        node.setBackgroundColor(DrawUtils.toArgb(enabled ? shown.containerColor : shown.disabledContainerColor));
        node.setOnClickListener(clicked -> {
            if (clicked.isEnabled()) {
                onClick.invoke();
            }
        });
        content.render(RowScopeImpl.INSTANCE, composer, 0);
        composer.endGroup(true);
        for (int i = 0; i < node.getChildCount(); i++) {
            if (node.getChildAt(i) instanceof TextView) {
                ((TextView) node.getChildAt(i)).setTextColor(DrawUtils.toArgb(enabled ? shown.contentColor : shown.disabledContentColor));
            }
        }
    }
}
