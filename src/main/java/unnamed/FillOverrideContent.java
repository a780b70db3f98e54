/*
 * The fill override's segments (Global, Fill, Line) in their chip group: the selected one is
 * filled, and a click sets the wave's fillOverride to null, TRUE or FALSE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class FillOverrideContent implements ContentRenderer3 {
    private static final Boolean[] VALUES = {null, Boolean.TRUE, Boolean.FALSE};

    public final List options;
    public final int selected;
    public final PointerHandler onItemChange;
    public final WaveLayer item;

    public FillOverrideContent(List options, int selected, PointerHandler onItemChange, WaveLayer item) {
        this.options = options;
        this.selected = selected;
        this.onItemChange = onItemChange;
        this.item = item;
    }

    @Override
    public Object render(Object scope, Object second, Object changed) {
        Composer composer = (Composer) second;
        SliderCallback change = new SliderCallback(6, onItemChange, item);
        for (int i = 0; i < options.size(); i++) {
            ButtonColors colors = i == selected ? ButtonColorDefaults.defaultColors((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT))
                    : ButtonColorDefaults.textButtonColors(composer);
            Controls.choice(VALUES[i], change, null, colors, UiKit.contentPadding(2), Texts.label((String) options.get(i)), composer);
        }
        return Unit.INSTANCE;
    }
}
