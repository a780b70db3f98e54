/*
 * The wallpaper engine draws the config that "set wallpaper" saved.
 */
package com.libbin.wavewall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import unnamed.States;
import unnamed.WaveConfig;
import unnamed.WaveLayer;
import unnamed.WavePresetApplier;

/**
 * Native graphics makes drawing onto a Bitmap produce real pixels that getPixel can read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveFlowWallpaperServiceTest {
    @Test
    public void drawsTheBackgroundAndTheEnabledWavesOfTheSavedConfig() {
        // Flat waves: a filled red one 100 below the middle, a disabled green one at the middle and
        // a stroked white line 150 above it, on blue.
        List waves = List.of(
                new WaveLayer(0f, 1f, 0f, 1f, Color.RED, 1f, 100f, true, null),
                new WaveLayer(0f, 1f, 0f, 1f, Color.GREEN, 1f, 0f, false, null),
                new WaveLayer(0f, 1f, 0f, 1f, Color.WHITE, 1f, -150f, true, Boolean.FALSE));
        // WavePresetApplier kind 5 saves the config to preferences and starts the chooser from
        // this activity. The engine created below draws from that saved config.
        Activity activity = Robolectric.setupActivity(Activity.class);
        new WavePresetApplier(activity, States.mutableStateOf(new WaveConfig(Color.BLUE, true, 0f, null, 0, waves)), 5).invoke();

        WaveFlowWallpaperService service = Robolectric.setupService(WaveFlowWallpaperService.class);
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        ((WaveFlowWallpaperService.WaveEngine) service.onCreateEngine()).draw(new Canvas(frame), 2.5f);

        // In the 200x400 frame the middle is y 200, so the red wave lies at y 300 and the white
        // line at y 50. y 390 is red because the red wave is filled below its line. y 200 stays
        // blue because the green wave is disabled. y 40 stays blue because the white wave is only
        // stroked.
        assertEquals(Color.BLUE, frame.getPixel(100, 200));
        assertEquals(Color.RED, frame.getPixel(100, 390));
        assertEquals(Color.WHITE, frame.getPixel(100, 50));
        assertEquals(Color.BLUE, frame.getPixel(100, 40));
    }

    /**
     * Each frame starts from a black buffer, and the time is 0 on the first pass and 1 on the
     * second. Pixels at x 50 fall in the image's red half and pixels at x 150 in its clear half.
     * The clear half must show the blue background rather than black, on every frame and not only
     * the first.
     */
    @Test
    public void everyFrameDrawsTheImageOpaqueOverTheBackgroundColour() {
        // The left half of the image is red, the right half clear; a see-through wave is drawn
        // after it each frame, and each frame starts from a black buffer.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Canvas left = new Canvas(image);
        left.clipRect(0, 0, 4, 8);
        left.drawColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity activity = Robolectric.setupActivity(Activity.class);
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://images/1"), () -> new ByteArrayInputStream(png.toByteArray()));
        // The green wave sits 150 below the middle, at y 350, so the checked row y 50 lies above
        // it and is not tinted by its 0.4 opacity.
        List waves = List.of(new WaveLayer(0f, 1f, 0f, 1f, Color.GREEN, 0.4f, 150f, true, null));
        new WavePresetApplier(activity, States.mutableStateOf(new WaveConfig(Color.BLUE, true, 0f, "content://images/1", 0, waves)), 5).invoke();

        WaveFlowWallpaperService.WaveEngine engine = (WaveFlowWallpaperService.WaveEngine) Robolectric.setupService(WaveFlowWallpaperService.class).onCreateEngine();
        for (int i = 0; i < 2; i++) {
            Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            engine.draw(new Canvas(frame), i);
            assertEquals(Color.RED, frame.getPixel(50, 50));
            assertEquals(Color.BLUE, frame.getPixel(150, 50));
        }
    }
}
