/*
 * Recolours the waves from a list of colours; kind 8 takes the four theme colours in turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ListCallback implements ClickCallback {
    public final MutableState config;
    public final int kind;
    public final List colors;

    public ListCallback(MutableState config, int kind, List colors) {
        this.config = config;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke() {
        WaveConfig current = (WaveConfig) config.getValue();
        config.setValue(WaveConfig.copy(current, 0, false, 0, null, 0, recolor(current.waves, colors), 31));
        return Unit.INSTANCE;
    }

    /** Copies of the waves, wave i in colour i, the colours taken in turn. */
    static List recolor(List waves, List colors) {
        List recolored = new ArrayList();
        for (int i = 0; i < waves.size(); i++) {
            recolored.add(WaveLayer.copy((WaveLayer) waves.get(i), 0, 0, (Integer) colors.get(i % colors.size()), 0, 0, false, null, 495));
        }
        return recolored;
    }
}
