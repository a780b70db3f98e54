/*
 * Colour sources for the presets: a fixed set of default colours, the dominant colours of a
 * background image, and a palette of colours that go with one base colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaletteStore {
    public static final List defaultColors = List.of(0xFF1E88E5, 0xFF00ACC1, 0xFF43A047, 0xFFFDD835, 0xFFFB8C00, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA);

    private PaletteStore() {
    }

    /**
     * Up to count dominant colours of the image at uri, most common first: the pixels of a small
     * decode that are not clear are counted in buckets of 16 levels per channel, and each bucket
     * gives its mean colour. An image that can't be read gives an empty list.
     */
    public static List extractColors(Context context, String uri, int count) {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new ArrayList();
        }
        if (bitmap == null) {
            return new ArrayList();
        }
        Map<Integer, long[]> buckets = new HashMap<>();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                continue;
            }
            int key = (Color.red(pixel) >> 4) << 8 | (Color.green(pixel) >> 4) << 4 | Color.blue(pixel) >> 4;
            long[] sums = buckets.computeIfAbsent(key, k -> new long[4]);
            sums[0]++;
            sums[1] += Color.red(pixel);
            sums[2] += Color.green(pixel);
            sums[3] += Color.blue(pixel);
        }
        List<long[]> sorted = new ArrayList<>(buckets.values());
        sorted.sort((a, b) -> Long.compare(b[0], a[0]));
        List colors = new ArrayList();
        for (long[] sums : sorted.subList(0, Math.min(count, sorted.size()))) {
            colors.add(Color.rgb((int) (sums[1] / sums[0]), (int) (sums[2] / sums[0]), (int) (sums[3] / sums[0])));
        }
        return colors;
    }

    /** count analogous colours: the base hue turned 30° a step, alternately darker and lighter. */
    public static List paletteFromColor(int count, int baseColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(baseColor, hsv);
        List colors = new ArrayList();
        for (int i = 0; i < count; i++) {
            float value = Math.max(0.3f, Math.min(1.0f, hsv[2] + (i % 2 == 0 ? 0.0f : 0.15f) - i * 0.05f));
            colors.add(Color.HSVToColor(new float[]{(hsv[0] + i * 30.0f) % 360.0f, Math.max(0.3f, hsv[1]), value}));
        }
        return colors;
    }
}
