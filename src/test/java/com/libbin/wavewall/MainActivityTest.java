/*
 * The screen through MainActivity, as a user works it: the panels, the background, the quick
 * styling buttons, a wave's editor and Set Wallpaper.
 */
package com.libbin.wavewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.WaveConfig;
import unnamed.WaveLayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Content URI that the fake image is registered under. The picker result hands it back, and
     * the saved config is expected to store it unchanged.
     */
    private static final String IMAGE = "content://images/red";

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final Activity activity = controller.get();
    /**
     * The screen root is the content frame's first child, then that child's first child. Every
     * button, swatch and slider lookup searches only below this view.
     */
    private final View screen = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

    /**
     * Launcher.find searches under the screen root for a view by its label. The tests treat a null
     * result as the label not being on screen, as the Rotate 90° checks do.
     */
    private View button(String label) {
        return Launcher.find(screen, label);
    }

    /**
     * Idling the main looper after the click runs any posted work. Without it the next lookup or
     * save could still see the screen as it was before the click.
     */
    private void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order walk: a view is added before its children. The list therefore follows
     * tree order, and swatches() and slider() index into that order.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        // Putting the instanceof check in the loop condition ends the recursion at leaf views, so
        // no separate branch is needed.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** The swatches, the Solid Color ones first, then 8 for each wave. */
    private List<View> swatches() {
        List<View> texts = new ArrayList<>();
        collect(screen, TextView.class, texts);
        List<View> swatches = new ArrayList<>();
        for (View text : texts) {
            // Swatch labels have at most one character (the "✓" on the chosen one) while buttons
            // carry longer labels, so the swatch is taken as the label's parent. The startup check
            // expects 8 swatches per row over 4 rows.
            if (((TextView) text).getText().length() <= 1) {
                swatches.add((View) text.getParent());
            }
        }
        return swatches;
    }

    /** The sliders: height, baseline, speed and opacity of each wave in turn. */
    private SeekBar slider(int index) {
        List<View> sliders = new ArrayList<>();
        collect(screen, SeekBar.class, sliders);
        return (SeekBar) sliders.get(index);
    }

    /**
     * The listener is called directly with fromUser true, so the change takes the same path as a
     * drag. The SeekBar's own progress is never set.
     */
    private void slide(SeekBar slider, int progress) {
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, progress, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WaveConfig config() {
        return WaveConfig.load(activity);
    }

    /** The config on screen, as Set Wallpaper saves it. */
    private WaveConfig saved() {
        // Saving through the real button means the test reads back exactly what the activity
        // persists, reloaded by WaveConfig.load.
        click(button("Set Wallpaper"));
        return config();
    }

    private List<Integer> colors(WaveConfig config) {
        List<Integer> colors = new ArrayList<>();
        for (Object wave : config.waves) {
            colors.add(((WaveLayer) wave).color);
        }
        return colors;
    }

    private void pickImage() {
        // The image is an 8x8 solid-red PNG. Its bytes are captured once, and each open of the URI
        // gets a fresh stream over them, so repeated reads all succeed.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse(IMAGE), () -> new ByteArrayInputStream(png.toByteArray()));
        click(button("Pick Image"));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(IMAGE)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOpensWithEveryPanelAndAnEditorPerWave() {
        for (String label : new String[]{"Solid Color", "Pick Image", "Quick Wave Styling", "Wave 1", "Wave 2", "Wave 3", "Set Wallpaper"}) {
            assertNotNull(label, button(label));
        }
        // 32 swatches: 8 in the Solid Color panel plus 8 for each of the three waves.
        assertEquals(8 * 4, swatches().size());
        // Image Style starts disabled while there is no background image, and the rotate control
        // is absent until an image is picked.
        assertFalse(button("Image Style").isEnabled());
        assertNull(button("Rotate 90°"));
    }

    @Test
    public void backgroundPanelSetsTheColourAndTheImage() {
        // Index 2 is the third Solid Color swatch; its colour must be what is stored as the
        // background.
        click(swatches().get(2));
        assertEquals(0xFF43A047, saved().backgroundColor);

        pickImage();
        assertTrue(button("Image Style").isEnabled());
        click(button("Rotate 90°"));
        click(button("Rotate 90°"));
        // Two 90° turns are expected to save a rotation of 180. config() reloads what this saved()
        // call stored, without pressing Set Wallpaper again.
        assertEquals(IMAGE, saved().backgroundImageUri);
        assertEquals(180, config().backgroundImageRotation);
        click(button("Remove Image"));
        assertNull(saved().backgroundImageUri);
        assertNull(button("Rotate 90°"));
    }

    @Test
    public void everyQuickStylingButtonRecoloursTheWaves() {
        // An image is picked first because Image Style is enabled only with one. Each button must
        // give colours that differ from the ones just before it, and each result is read after a
        // real save.
        pickImage();
        List<Integer> before = colors(saved());
        for (String label : new String[]{"Quick Style", "Image Style", "Theme Colors", "Analogous", "Hue Wheel", "Shades", "Complementary"}) {
            click(button(label));
            List<Integer> after = colors(saved());
            assertNotEquals(label, before, after);
            before = after;
        }
    }

    @Test
    public void waveEditorChangesItsWaveAlone() {
        WaveLayer other = (WaveLayer) config().waves.get(1);
        // Index 8 + 5 skips the 8 Solid Color swatches and picks the sixth swatch in the first
        // wave's row. Wave 0 is expected to take its colour.
        click(swatches().get(8 + 5));
        // Sliders 0 to 3 belong to the first wave. Per the asserts, progress 500 gives amplitude
        // 255, 250 gives offset -250, 1000 gives speed 3.00x and 200 gives opacity 0.2.
        slide(slider(0), 500);
        slide(slider(1), 250);
        slide(slider(2), 1000);
        slide(slider(3), 200);
        // The expected fillOverride is FALSE after Line, TRUE after Fill and null after Global.
        click(button("Line"));
        WaveConfig changed = saved();
        WaveLayer wave = (WaveLayer) changed.waves.get(0);
        assertEquals(0xFFE53935, wave.color);
        assertEquals(255f, wave.amplitude, 0.01f);
        assertEquals(-250f, wave.verticalOffset, 0.01f);
        assertEquals(3f, wave.speedModifier, 0.01f);
        assertEquals(0.2f, wave.opacity, 0.01f);
        assertEquals(Boolean.FALSE, wave.fillOverride);
        assertNotNull(button("3.00x"));
        WaveLayer unchanged = (WaveLayer) changed.waves.get(1);
        // Wave 2 is captured before the edits and must come out with the same colour and amplitude
        // and a null fill override.
        assertEquals(other.color, unchanged.color);
        assertEquals(other.amplitude, unchanged.amplitude, 0f);
        assertNull(unchanged.fillOverride);

        click(button("Fill"));
        assertEquals(Boolean.TRUE, ((WaveLayer) saved().waves.get(0)).fillOverride);
        click(button("Global"));
        assertNull(((WaveLayer) saved().waves.get(0)).fillOverride);
    }

    @Test
    public void turningTheScreenKeepsTheEdits() {
        click(swatches().get(8 + 5));
        // Switching to landscape recreates the activity. The tick must still mark the chosen
        // colour even though Set Wallpaper was never pressed in this test.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The search starts from controller.get(), the recreated activity; the activity field
        // still holds the old instance.
        View tick = Launcher.find(controller.get().findViewById(android.R.id.content), "✓");
        assertEquals(0xFFE53935, ((ColorDrawable) tick.getBackground()).getColor());
    }

    @Test
    public void setWallpaperSavesAndOpensTheChooserAndTheNextStartShowsTheSavedConfig() {
        click(swatches().get(8 + 5));
        click(button("Set Wallpaper"));
        // Set Wallpaper writes the config under config_json in the wave_prefs preferences and then
        // starts the live wallpaper chooser by its standard action.
        assertNotNull(activity.getSharedPreferences("wave_prefs", 0).getString("config_json", null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());

        // A second, freshly set-up activity must load the saved config and show the tick on the
        // same colour.
        Activity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tick = Launcher.find(next.findViewById(android.R.id.content), "✓");
        assertEquals(0xFFE53935, ((ColorDrawable) tick.getBackground()).getColor());
    }
}
