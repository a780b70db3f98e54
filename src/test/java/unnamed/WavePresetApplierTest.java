/*
 * The colour presets and "set wallpaper" of WavePresetApplier, on a config of three waves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics keeps PNG encoding and decoding real, so the pixel colours survive the round
 * trip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WavePresetApplierTest {
    private static final String IMAGE = "content://images/three";
    /**
     * Each band's colour is distinct, so the order in which the image colours come back can be
     * checked.
     */
    private static final int RED = Color.rgb(200, 20, 20);
    private static final int GREEN = Color.rgb(20, 200, 20);
    private static final int BLUE = Color.rgb(20, 20, 200);

    private final Application context = RuntimeEnvironment.getApplication();

    /** An image of 20 rows RED, 12 GREEN, 8 BLUE and 24 clear ones, served at IMAGE. */
    private void serveImage() {
        // 40 columns give 800 red, 480 green, 320 blue and 960 clear pixels. Clear has the most
        // pixels yet is absent from the expected colours.
        Bitmap bitmap = Bitmap.createBitmap(40, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 40; x++) {
                bitmap.setPixel(x, y, y < 20 ? RED : y < 32 ? GREEN : y < 40 ? BLUE : Color.TRANSPARENT);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(Uri.parse(IMAGE), () -> new ByteArrayInputStream(png.toByteArray()));
    }

    /**
     * The three waves differ in amplitude, frequency and fill override, which shows whether a
     * preset touches anything besides colour. firstEnabled switches wave 0 off to test the
     * first-enabled-wave fallback. The background is MAGENTA.
     */
    private static MutableState config(String image, boolean firstEnabled) {
        List waves = new ArrayList();
        waves.add(new WaveLayer(50f, 1f, 0f, 1f, Color.GRAY, 0.5f, 10f, firstEnabled, null));
        waves.add(new WaveLayer(60f, 2f, 1f, 1f, Color.YELLOW, 0.6f, 20f, true, Boolean.TRUE));
        waves.add(new WaveLayer(70f, 3f, 2f, 1f, Color.CYAN, 0.7f, 30f, true, Boolean.FALSE));
        return new MutableState(new WaveConfig(Color.MAGENTA, true, 0f, image, 0, waves));
    }

    private static List<Integer> colors(MutableState state) {
        List<Integer> colors = new ArrayList<>();
        for (Object wave : ((WaveConfig) state.getValue()).waves) {
            colors.add(((WaveLayer) wave).color);
        }
        return colors;
    }

    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    /**
     * kind picks the preset; the wave colours are read back in order.
     */
    private static List<Integer> apply(MutableState state, int kind) {
        new WavePresetApplier(RuntimeEnvironment.getApplication(), state, kind).invoke();
        return colors(state);
    }

    @Test
    public void imageStyleTakesTheImageColoursMostCommonFirstAndKeepsTheRest() {
        serveImage();
        MutableState state = config(IMAGE, true);
        // The two-argument constructor takes the image-style path. The expected result orders RED,
        // GREEN and BLUE by pixel count while amplitude, frequency, fill override and image URI
        // stay as they were.
        new WavePresetApplier(state, context).invoke();
        assertEquals(List.of(RED, GREEN, BLUE), colors(state));
        WaveLayer wave = (WaveLayer) ((WaveConfig) state.getValue()).waves.get(1);
        assertEquals(60f, wave.amplitude, 0f);
        assertEquals(2f, wave.frequency, 0f);
        assertEquals(Boolean.TRUE, wave.fillOverride);
        assertEquals(IMAGE, ((WaveConfig) state.getValue()).backgroundImageUri);
    }

    @Test
    public void imageStyleWithoutAReadableImageChangesNothing() {
        MutableState none = config(null, true);
        Object before = none.getValue();
        new WavePresetApplier(none, context).invoke();
        // assertSame requires the state to be left untouched: even an equal new config would fail.
        // This holds for a null URI and for a URI with no registered stream.
        assertSame(before, none.getValue());
        MutableState unreadable = config("content://images/missing", true);
        before = unreadable.getValue();
        new WavePresetApplier(unreadable, context).invoke();
        assertSame(before, unreadable.getValue());
    }

    @Test
    public void presetsOneToThreeStartFromTheImageOrTheFirstEnabledWave() {
        serveImage();
        // Kind 1 must match PaletteStore.paletteFromColor(3, base). The base is RED from the
        // image. With no image and wave 0 off, it is YELLOW from wave 1. With an unreadable URI it
        // is the MAGENTA background even though wave 0 is enabled.
        assertEquals(PaletteStore.paletteFromColor(3, RED), apply(config(IMAGE, true), 1));
        // Without an image the first enabled wave is the base; with none readable, the background.
        assertEquals(PaletteStore.paletteFromColor(3, Color.YELLOW), apply(config(null, false), 1));
        assertEquals(PaletteStore.paletteFromColor(3, Color.MAGENTA), apply(config("content://images/missing", true), 1));

        List<Integer> spread = apply(config(IMAGE, true), 2);
        // Circular distance from hue 0, min(h, 360 - h), must be within 6 degrees of the red base.
        assertEquals(0f, Math.min(hue(spread.get(0)), 360f - hue(spread.get(0))), 6f);
        // The other two sit around the hue circle, apart from the base and each other.
        assertTrue(hue(spread.get(1)) > 60f && hue(spread.get(2)) > hue(spread.get(1)) + 60f && hue(spread.get(2)) < 300f);

        // Kind 3 from YELLOW keeps the hue while saturation falls from the first colour to the
        // last.
        List<Integer> shades = apply(config(null, false), 3);
        float[] first = new float[3];
        float[] last = new float[3];
        Color.colorToHSV(shades.get(0), first);
        Color.colorToHSV(shades.get(2), last);
        assertEquals(hue(Color.YELLOW), first[0], 1f);
        assertEquals(hue(Color.YELLOW), last[0], 1f);
        assertTrue(last[1] < first[1]);
    }

    @Test
    public void presetFourBuildsOnTheComplementOfTheMainColour() {
        serveImage();
        // The image's main colour is RED, hue 0, so the first colour must sit near hue 180, and
        // all three colours must differ.
        List<Integer> fromImage = apply(config(IMAGE, true), 4);
        assertEquals(180f, hue(fromImage.get(0)), 2f);
        assertEquals(3, fromImage.stream().distinct().count());
        // Without an image the background colour is the main colour.
        List<Integer> fromBackground = apply(config(null, true), 4);
        // MAGENTA has hue 300, so the complement is (300 + 180) % 360 = 120; the modulo wraps past
        // 360.
        assertEquals((hue(Color.MAGENTA) + 180f) % 360f, hue(fromBackground.get(0)), 2f);
        assertNotEquals(fromBackground.get(0), fromBackground.get(1));
    }

    @Test
    public void setWallpaperSavesTheConfigAndOpensTheChooser() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An Activity is passed as the context so kind 5 can start the chooser from it.
        new WavePresetApplier(activity, config(null, true), 5).invoke();
        JSONObject saved = new JSONObject(context.getSharedPreferences("wave_prefs", 0).getString("config_json", null));
        assertEquals(Color.MAGENTA, saved.getInt("backgroundColor"));
        // isNull is true for an absent key as well as an explicit JSON null.
        assertTrue(saved.isNull("backgroundImageUri"));
        assertEquals(3, saved.getJSONArray("waves").length());
        assertTrue(saved.getJSONArray("waves").getJSONObject(0).isNull("fillOverride"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        // The chooser's extra must name this app's wallpaper service component.
        assertEquals(new ComponentName(context, com.libbin.wavewall.WaveFlowWallpaperService.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }
}
