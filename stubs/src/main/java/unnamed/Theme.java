/*
 * Stands in for Material 3's theme: the colour scheme, typography and text style with the
 * composition locals that give them, button colours and their defaults, and colour helpers.
 * Colours are Compose's packed longs: an sRGB ARGB in the high 32 bits; 16 is unspecified.
 */
package unnamed;

final class ColorScheme {
    final long primary;
    final long secondary;
    final long tertiary;
    final long primaryContainer;
    final long error;

    ColorScheme(long primary, long secondary, long tertiary, long primaryContainer, long error) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primaryContainer = primaryContainer;
        this.error = error;
    }
}

final class ColorSchemeLocal {
    static final CompositionLocal CURRENT = new CompositionLocal(new ColorScheme(Colors.packed(0xFF6750A4), Colors.packed(0xFF625B71),
            Colors.packed(0xFF7D5260), Colors.packed(0xFFEADDFF), Colors.packed(0xFFB3261E)));
}

final class Typography {
    final TextStyle labelLarge;
    final TextStyle labelMedium;

    Typography(TextStyle labelLarge, TextStyle labelMedium) {
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
    }
}

final class TypographyLocal {
    static final CompositionLocal CURRENT = new CompositionLocal(new Typography(new TextStyle(14), new TextStyle(12)));
}

/** A text's size in sp; labels are bold. */
final class TextStyle {
    final float fontSize;

    TextStyle(float fontSize) {
        this.fontSize = fontSize;
    }
}

final class Colors {
    static final long TRANSPARENT = 0L;

    /** The packed form of an sRGB ARGB. */
    static long packed(int argb) {
        return (long) argb << 32;
    }
}

final class DrawUtils {
    static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** A horizontal line across the parent; thickness in dp (0: 1 dp), colour 0 or 16: grey. */
    static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        android.view.View line = Updaters.node(composer, new NodeFactory(2), null,
                Sizes.height(Sizes.FILL_MAX_WIDTH.then(modifier == null ? ModifierCompanion.INSTANCE : modifier), thickness > 0 ? thickness : 1));
        line.setBackgroundColor(color == 0 || color == 16 ? 0xFFCAC4D0 : toArgb(color));
        composer.endGroup(true);
    }
}

final class ButtonColors {
    final long containerColor;
    final long contentColor;
    final long disabledContainerColor;
    final long disabledContentColor;

    ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}

final class ButtonColorDefaults {
    private static final long DISABLED_CONTAINER = Colors.packed(0x1F1C1B1F);
    private static final long DISABLED_CONTENT = Colors.packed(0x611C1B1F);

    /** A filled button: white on the primary colour. */
    static ButtonColors defaultColors(ColorScheme scheme) {
        return new ButtonColors(scheme.primary, Colors.packed(0xFFFFFFFF), DISABLED_CONTAINER, DISABLED_CONTENT);
    }

    /** A text button: the primary colour on nothing. */
    static ButtonColors textButtonColors(Composer composer) {
        return new ButtonColors(Colors.TRANSPARENT, ((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT)).primary, Colors.TRANSPARENT, DISABLED_CONTENT);
    }
}
