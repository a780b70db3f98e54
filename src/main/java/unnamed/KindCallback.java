/*
 * Buttons that edit the config: 4 the quick style (the waves recoloured from a palette around a
 * random default colour), 5 the image turned by 90°, 6 the image removed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class KindCallback implements ClickCallback {
    public final int kind;
    public final MutableState config;

    public KindCallback(int kind, MutableState config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object invoke() {
        WaveConfig current = (WaveConfig) config.getValue();
        switch (kind) {
            case 4:
                int base = (Integer) CollectionsKt.random(PaletteStore.defaultColors, Random.Default);
                config.setValue(WaveConfig.copy(current, 0, false, 0, null, 0, ListCallback.recolor(current.waves, PaletteStore.paletteFromColor(current.waves.size(), base)), 31));
                break;
            case 5:
                config.setValue(WaveConfig.copy(current, 0, false, 0, null, (current.backgroundImageRotation + 90) % 360, null, 47));
                break;
            default:
                config.setValue(WaveConfig.copy(current, 0, false, 0, null, 0, null, 55));
                break;
        }
        return Unit.INSTANCE;
    }
}
