/*
 * Stands in for Material 3's Button, TextButton and OutlinedButton: a clickable layout node that
 * holds its label content, in its colours. The last int is the mask of the arguments left at
 * their defaults; bit 2 is enabled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class Buttons {
    private static final PaddingValues DEFAULT_PADDING = new PaddingValues(16, 8, 16, 8);

    private Buttons() {
    }

    /** A filled button. */
    public static void button(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            PaddingValues contentPadding, ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, colors, contentPadding, content, composer);
    }

    /** A button of text alone. */
    static void textButton(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            PaddingValues contentPadding, ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, colors != null ? colors : ButtonColorDefaults.textButtonColors(composer), contentPadding, content, composer);
    }

    /** A button in the colours given. */
    static void coloredButton(ClickCallback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            ContentRenderer3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, (defaults & 4) != 0 || enabled, colors, null, content, composer);
    }

    private static void emit(ClickCallback onClick, Modifier modifier, boolean enabled, ButtonColors colors, PaddingValues contentPadding,
            ContentRenderer3 content, Composer composer) {
        ButtonColors shown = colors != null ? colors : ButtonColorDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT));
        View node = Updaters.node(composer, ComposeUiNodeCompanion.CONSTRUCTOR, RowLayout.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 0),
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
        for (int i = 0; i < ((ComposeUiNode) node).getChildCount(); i++) {
            if (((ComposeUiNode) node).getChildAt(i) instanceof TextView) {
                ((TextView) ((ComposeUiNode) node).getChildAt(i)).setTextColor(DrawUtils.toArgb(enabled ? shown.contentColor : shown.disabledContentColor));
            }
        }
    }
}
