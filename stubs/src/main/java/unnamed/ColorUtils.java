/*
 * Stands in for androidx's colour space helpers: sRGB to CIE XYZ (D65, Y from 0 to 100) and back,
 * and the pivot of the CIE LAB formulas.
 */
package unnamed;

final class ColorUtils {
    /** A scratch array per thread for three colour components. */
    static final ThreadLocal TEMP_ARRAY = new ThreadLocal();

    private ColorUtils() {
    }

    /** Writes the XYZ of an sRGB colour (0..255 a channel) into out. */
    static void RGBToXYZ(int r, int g, int b, double[] out) {
        double lr = linear(r / 255.0);
        double lg = linear(g / 255.0);
        double lb = linear(b / 255.0);
        out[0] = 100.0 * (0.4124 * lr + 0.3576 * lg + 0.1805 * lb);
        out[1] = 100.0 * (0.2126 * lr + 0.7152 * lg + 0.0722 * lb);
        out[2] = 100.0 * (0.0193 * lr + 0.1192 * lg + 0.9505 * lb);
    }

    /** The opaque sRGB colour of an XYZ, each channel clamped to 0..255. */
    static int XYZToColor(double x, double y, double z) {
        double r = (3.2406 * x - 1.5372 * y - 0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x - 0.2040 * y + 1.0570 * z) / 100.0;
        return 0xFF000000 | channel(r) << 16 | channel(g) << 8 | channel(b);
    }

    /** The LAB pivot: the cube root above 0.008856, else (903.3t + 16) / 116. */
    static double pivotXyzComponent(double t) {
        return t > 0.008856 ? Math.cbrt(t) : (903.3 * t + 16.0) / 116.0;
    }

    private static double linear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int channel(double linear) {
        double c = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0.0, Math.min(1.0, c)) * 255.0);
    }
}
