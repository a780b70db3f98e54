/*
 * One wave of the wallpaper: its shape (amplitude, frequency, phase), how fast it moves, its colour
 * and opacity, where it sits, whether it is drawn, and whether it is filled (null follows the
 * config's fillEnabled).
 */
package unnamed;

public final class WaveLayer {
    public final float amplitude;
    public final float frequency;
    public final float phaseShift;
    public final float speedModifier;
    public final int color;
    public final float opacity;
    public final float verticalOffset;
    public final boolean isEnabled;
    public final Boolean fillOverride;

    public WaveLayer(float amplitude, float frequency, float phaseShift, float speedModifier, int color, float opacity, float verticalOffset, boolean isEnabled, Boolean fillOverride) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.phaseShift = phaseShift;
        this.speedModifier = speedModifier;
        this.color = color;
        this.opacity = opacity;
        this.verticalOffset = verticalOffset;
        this.isEnabled = isEnabled;
        this.fillOverride = fillOverride;
    }

    /**
     * A copy with the given values, except where bit i of mask is set: field i (amplitude,
     * frequency, phaseShift, speedModifier, color, opacity, verticalOffset, isEnabled,
     * fillOverride) then comes from layer. Frequency and phase always come from layer.
     */
    public static WaveLayer copy(WaveLayer layer, float amplitude, float speedModifier, int color, float opacity, float verticalOffset, boolean isEnabled, Boolean fillOverride, int mask) {
        return new WaveLayer(
                (mask & 1) != 0 ? layer.amplitude : amplitude,
                layer.frequency,
                layer.phaseShift,
                (mask & 8) != 0 ? layer.speedModifier : speedModifier,
                (mask & 16) != 0 ? layer.color : color,
                (mask & 32) != 0 ? layer.opacity : opacity,
                (mask & 64) != 0 ? layer.verticalOffset : verticalOffset,
                (mask & 128) != 0 ? layer.isEnabled : isEnabled,
                (mask & 256) != 0 ? layer.fillOverride : fillOverride);
    }
}
