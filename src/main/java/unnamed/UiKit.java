/*
 * The screen's small shared pieces: padding helpers, the compact content padding of the preset
 * buttons, and the button labels.
 */
package unnamed;

public final class UiKit {
    static final ContentRenderer3 quickStyleLabel = Texts.label("Quick Style");
    static final ContentRenderer3 imageStyleLabel = Texts.label("Image Style");
    static final ContentRenderer3 themeColorsLabel = Texts.label("Theme Colors");
    static final ContentRenderer3 firstPresetLabel = Texts.label("Analogous");
    static final ContentRenderer3 secondPresetLabel = Texts.label("Hue Wheel");
    static final ContentRenderer3 thirdPresetLabel = Texts.label("Shades");
    static final ContentRenderer3 fourthPresetLabel = Texts.label("Complementary");
    static final ContentRenderer3 pickImageLabel = Texts.label("Pick Image");
    static final ContentRenderer3 imageOptionLabel = Texts.label("Rotate 90°");
    static final ContentRenderer3 removeImageLabel = Texts.label("Remove Image");
    public static final ContentRenderer3 setWallpaperLabel = Texts.label("Set Wallpaper");

    private UiKit() {
    }

    /** dp of padding all round. */
    static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingValues(all, all, all, all));
    }

    /** dp of padding at the sides and at top and bottom; a defaulted one (mask bit 0, 1) is 0. */
    static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(new PaddingValues(horizontal, vertical, horizontal, vertical));
    }

    /** dp of padding at the start, top and end; a defaulted one is 0. */
    static Modifier paddingEdges(Modifier modifier, float start, float top, float end, int defaults) {
        return modifier.then(new PaddingValues(start, top, end, 0));
    }

    /** Padding of that many 4 dp units all round. */
    static PaddingValues contentPadding(int units) {
        return new PaddingValues(units * 4, units * 4, units * 4, units * 4);
    }
}
