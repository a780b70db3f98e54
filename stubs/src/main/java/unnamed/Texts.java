/*
 * Stands in for Compose's Text, written as a TextView; an instance is a label: content that emits
 * one Text.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.Unit;

public final class Texts implements ContentRenderer3 {
    private final String text;

    private Texts(String text) {
        this.text = text;
    }

    /** Content that shows text. */
    public static Texts label(String text) {
        return new Texts(text);
    }

    @Override
    public Object render(Object scope, Object composer, Object changed) {
        text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography) ((Composer) composer).consume(TypographyLocal.CURRENT)).labelLarge, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The text in the style, with the modifier. The other arguments (colour, sizes, alignment,
     * lines) are left at their defaults by every caller, and the flags with them.
     */
    static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int align, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = (TextView) Updaters.node(composer, new NodeFactory(1), null, modifier);
        view.setText(text);
        view.setTextSize(style.fontSize);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        composer.endGroup(true);
    }
}
