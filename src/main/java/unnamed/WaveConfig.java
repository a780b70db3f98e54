/*
 * The whole wallpaper: background colour or image (with its rotation), the global fill and offset,
 * and the waves. It also gives the default config and reads the JSON that WavePresetApplier saves
 * under config_json in wave_prefs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WaveConfig {
    public final int backgroundColor;
    public final boolean fillEnabled;
    public final float globalVerticalOffset;
    public final String backgroundImageUri;
    public final int backgroundImageRotation;
    public final List waves;

    public WaveConfig(int backgroundColor, boolean fillEnabled, float globalVerticalOffset, String backgroundImageUri, int backgroundImageRotation, List waves) {
        this.backgroundColor = backgroundColor;
        this.fillEnabled = fillEnabled;
        this.globalVerticalOffset = globalVerticalOffset;
        this.backgroundImageUri = backgroundImageUri;
        this.backgroundImageRotation = backgroundImageRotation;
        this.waves = waves;
    }

    /**
     * A copy with the given values, except where bit i of mask is set: field i (backgroundColor,
     * fillEnabled, globalVerticalOffset, backgroundImageUri, backgroundImageRotation, waves) then
     * comes from config.
     */
    public static WaveConfig copy(WaveConfig config, int backgroundColor, boolean fillEnabled, float globalVerticalOffset, String backgroundImageUri, int backgroundImageRotation, List waves, int mask) {
        return new WaveConfig(
                (mask & 1) != 0 ? config.backgroundColor : backgroundColor,
                (mask & 2) != 0 ? config.fillEnabled : fillEnabled,
                (mask & 4) != 0 ? config.globalVerticalOffset : globalVerticalOffset,
                (mask & 8) != 0 ? config.backgroundImageUri : backgroundImageUri,
                (mask & 16) != 0 ? config.backgroundImageRotation : backgroundImageRotation,
                (mask & 32) != 0 ? config.waves : waves);
    }

    /** Three filled waves in blues over a dark background. */
    public static WaveConfig defaults() {
        List waves = new ArrayList();
        waves.add(new WaveLayer(80.0f, 1.0f, 0.0f, 0.5f, Color.rgb(0x1E, 0x88, 0xE5), 0.6f, 100.0f, true, null));
        waves.add(new WaveLayer(60.0f, 1.5f, 1.0f, 0.8f, Color.rgb(0x00, 0xAC, 0xC1), 0.5f, 200.0f, true, null));
        waves.add(new WaveLayer(40.0f, 2.0f, 2.0f, 1.2f, Color.rgb(0x7E, 0x57, 0xC2), 0.4f, 300.0f, true, null));
        return new WaveConfig(Color.rgb(0x0D, 0x1B, 0x2A), true, 0.0f, null, 0, waves);
    }

    /** The saved config, or the default when none is saved. */
    public static WaveConfig load(Context context) {
        String json = context.getSharedPreferences("wave_prefs", 0).getString("config_json", null);
        try {
            return json == null ? defaults() : fromJson(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WaveConfig fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("waves");
        List waves = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject wave = array.getJSONObject(i);
            waves.add(new WaveLayer((float) wave.getDouble("amplitude"), (float) wave.getDouble("frequency"), (float) wave.getDouble("phaseShift"),
                    (float) wave.getDouble("speedModifier"), wave.getInt("color"), (float) wave.getDouble("opacity"), (float) wave.getDouble("verticalOffset"),
                    wave.getBoolean("isEnabled"), wave.isNull("fillOverride") ? null : wave.getBoolean("fillOverride")));
        }
        return new WaveConfig(object.getInt("backgroundColor"), object.getBoolean("fillEnabled"), (float) object.getDouble("globalVerticalOffset"),
                object.isNull("backgroundImageUri") ? null : object.getString("backgroundImageUri"), object.getInt("backgroundImageRotation"), waves);
    }
}
