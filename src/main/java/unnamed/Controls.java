/*
 * The editor's controls: a fixed list, the colour swatches, and a slider with its label and value.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;
import java.util.Locale;

final class Controls {
    private Controls() {
    }

    static List listOf(Object[] items) {
        return List.of(items);
    }

    /** Swatches of the default colours in rows of four; the current one is ticked; a click hands the colour on. */
    static void colorPicker(int color, PointerHandler onChange, Composer composer, int changed) {
        List colors = PaletteStore.defaultColors;
        for (int row = 0; row < colors.size(); row += 4) {
            Updaters.node(composer, ComposeUiNodeCompanion.CONSTRUCTOR, RowLayout.measurePolicy(new SpacedArrangement(4, null), Alignments.TOP, composer, 0),
                    UiKit.paddingSymmetric(ModifierCompanion.INSTANCE, 0, 2, 1));
            for (Object swatch : colors.subList(row, Math.min(row + 4, colors.size()))) {
                int shade = (Integer) swatch;
                long mark = Colors.packed(Color.luminance(shade) > 0.5f ? Color.BLACK : Color.WHITE);
                choice(swatch, onChange, Sizes.width(Sizes.height(ModifierCompanion.INSTANCE, 32), 32),
                        new ButtonColors(Colors.packed(shade), mark, Colors.packed(shade), mark), new PaddingValues(0, 0, 0, 0), Texts.label(shade == color ? "✓" : ""), composer);
            }
            composer.endGroup(true);
        }
    }

    /** A button in the colours and padding given that hands value to onChange when clicked. */
    static void choice(Object value, PointerHandler onChange, Modifier modifier, ButtonColors colors, PaddingValues padding, ContentRenderer3 label, Composer composer) {
        Buttons.button(() -> onChange.handle(value), modifier, true, null, colors, null, padding, label, composer, 0, 0);
    }

    /**
     * The label and the value's text above a slider over range, which hands each new value to
     * onChange. With bit 3 of defaults set the value's text is the value itself.
     */
    static void labeledSlider(String label, float value, MutableFloatRange range, String valueLabel, PointerHandler onChange, Composer composer,
            int changed, int defaults) {
        Updaters.node(composer, ComposeUiNodeCompanion.CONSTRUCTOR, RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 0),
                Sizes.FILL_MAX_WIDTH);
        Texts.label(label).render(RowScopeImpl.INSTANCE, composer, 0);
        Texts.label((defaults & 8) != 0 ? String.format(Locale.getDefault(), "%.1f", value) : valueLabel).render(RowScopeImpl.INSTANCE, composer, 0);
        composer.endGroup(true);
        Sliders.slider(value, range, onChange, composer);
    }
}
