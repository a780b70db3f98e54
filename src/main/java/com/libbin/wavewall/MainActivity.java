/*
 * The start: holds the wave config (the saved one, else the default) and shows the editor, the
 * background panel, the quick styling panel, an editor per wave and Set Wallpaper. It is also the
 * image picker: a picked image becomes the background.
 */
package com.libbin.wavewall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.Buttons;
import unnamed.ClickHandler;
import unnamed.ComposeRenderer;
import unnamed.Composer;
import unnamed.ContentRenderer3;
import unnamed.ContentScope;
import unnamed.MutableState;
import unnamed.PointerHandler;
import unnamed.States;
import unnamed.Texts;
import unnamed.UiKit;
import unnamed.WaveConfig;
import unnamed.WavePresetApplier;

public final class MainActivity extends Activity implements ClickHandler, ContentRenderer3 {
    /**
     * The request code ties launch to onActivityResult, which ignores results carrying any other
     * code.
     */
    private static final int PICK_IMAGE = 1;

    /**
     * Holds the current WaveConfig; edits never change it in place but set a new WaveConfig built
     * by WaveConfig.copy, since its fields are final.
     */
    private MutableState config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContent because render reads config. A saved JSON that fails to
        // parse makes load throw IllegalStateException, so onCreate fails.
        config = States.mutableStateOf(WaveConfig.load(this));
        Composer.setContent(this, this);
    }

    /** The screen's content, in a column. */
    @Override
    public Object render(Object scope, Object composer, Object changed) {
        new ComposeRenderer(config, this).render(scope, composer, 0);
        new ComposeRenderer(this, 0, config).render(scope, composer, 0);
        List waves = ((WaveConfig) config.getValue()).waves;
        for (int i = 0; i < waves.size(); i++) {
            // A per-pass copy of i, so each wave's handler captures its own position rather than
            // the loop variable.
            int index = i;
            // Labels count from one: index 0 shows "Wave 1".
            Texts.label("Wave " + (i + 1)).render(scope, composer, 0);
            new ComposeRenderer(waves.get(i), 1, (PointerHandler) wave -> replaceWave(index, wave)).render(ContentScope.INSTANCE, composer, 0);
        }
        Buttons.button(new WavePresetApplier(this, config, 5), null, false, null, null, null, null, UiKit.setWallpaperLabel, (Composer) composer, 0, 380);
        return Unit.INSTANCE;
    }

    private Object replaceWave(int index, Object wave) {
        WaveConfig current = (WaveConfig) config.getValue();
        // The list is copied so the previous WaveConfig keeps its own waves untouched, and so set
        // works on a mutable list.
        List waves = new ArrayList(current.waves);
        waves.set(index, wave);
        // Mask 31 sets bits 0–4, so colour, fill, offset, image URI and rotation come from
        // current; bit 5 is clear, so waves is the edited list.
        config.setValue(WaveConfig.copy(current, 0, false, 0, null, 0, waves, 31));
        return Unit.INSTANCE;
    }

    @Override
    public void launch(String mimeType) {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a document URI that can take a
        // persistable permission.
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results without a URI leave config as it is.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri image = data.getData();
            // The persistable read grant keeps the URI readable after the app restarts, which the
            // wallpaper engine needs when it opens the saved URI later.
            getContentResolver().takePersistableUriPermission(image, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Mask 39 (1+2+4+32) keeps colour, fill, offset and waves; bits 3 and 4 are clear, so
            // the URI becomes the picked image and rotation resets to 0.
            config.setValue(WaveConfig.copy((WaveConfig) config.getValue(), 0, false, 0, image.toString(), 0, null, 39));
        }
    }
}
