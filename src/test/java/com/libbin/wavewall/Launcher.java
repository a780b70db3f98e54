/*
 * Starts the app under Robolectric as Android would (the manifest's launcher activity), prints the
 * screen's texts and controls, presses Set Wallpaper, and writes target/launcher/screen.png and
 * target/launcher/wallpaper.png (a frame the wallpaper engine draws of the saved config). The
 * default test run leaves it out; README gives its command.
 */
package com.libbin.wavewall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the views and the engine draw real pixels into the bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent, so whichever activity the manifest marks as launcher is the
        // one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so setContent has already built the screen.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        // The first child of the content frame is the view setContent attached; its first child is
        // taken as the column.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View column = screen.getChildAt(0);
        print(column, "");

        // Relative to the working directory of the test run.
        File out = new File("target/launcher");
        out.mkdirs();
        // Width is exactly the screen's, height is unspecified, so the whole column is measured at
        // its natural height and not clipped to the screen.
        column.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        column.layout(0, 0, column.getMeasuredWidth(), column.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(column.getWidth(), column.getHeight(), Bitmap.Config.ARGB_8888);
        // White first, so transparent areas show white in the PNG.
        shot.eraseColor(0xFFFFFFFF);
        column.draw(new Canvas(shot));
        write(shot, new File(out, "screen.png"));

        // find returns the label's parent; if no "Set Wallpaper" label exists it returns null and
        // this call throws.
        find(column, "Set Wallpaper").performClick();
        // Prints the intent the click started, or null if it started none.
        System.out.println("Set Wallpaper started: " + shadowOf(activity).getNextStartedActivity());
        // A 360×640 frame at time 0, drawn straight through the engine with no surface or handler
        // loop.
        Bitmap frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        ((WaveFlowWallpaperService.WaveEngine) Robolectric.setupService(WaveFlowWallpaperService.class).onCreateEngine()).draw(new Canvas(frame), 0);
        write(frame, new File(out, "wallpaper.png"));
        System.out.println("Wrote " + out.getAbsolutePath() + "/screen.png and wallpaper.png");
    }

    /** Texts, buttons (a clickable node and its label) and sliders, indented by depth. */
    private static void print(View view, String indent) {
        // A clickable group whose first child is text is printed as a button; this is checked
        // first so its label is not printed again as plain text.
        if (view.isClickable() && view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof TextView) {
            System.out.println(indent + "[" + ((TextView) ((ViewGroup) view).getChildAt(0)).getText() + "]" + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof SeekBar) {
            // Printed as progress out of max, e.g. "slider at 50 of 100".
            System.out.println(indent + "slider at " + ((SeekBar) view).getProgress() + " of " + ((SeekBar) view).getMax());
        } else if (view instanceof ViewGroup) {
            // Each level deeper adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The button whose label is text. */
    static View find(View view, String text) {
        // contentEquals compares with any CharSequence that getText returns, not only a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The label's parent is taken as the clickable button.
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // null when no text in this subtree matches.
        return null;
    }

    private static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
