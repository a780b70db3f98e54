/*
 * Writes a picked value into the config; kind 2 sets the background colour.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater implements PointerHandler {
    public final int kind;
    public final MutableState config;

    public StateUpdater(int kind, MutableState config) {
        this.kind = kind;
        this.config = config;
    }

    /** Kind 2, the one kind: value is the new background colour. */
    @Override
    public Object handle(Object value) {
        config.setValue(WaveConfig.copy((WaveConfig) config.getValue(), (Integer) value, false, 0, null, 0, null, 62));
        return Unit.INSTANCE;
    }
}
