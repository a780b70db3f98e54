/*
 * Hands a wave editor's change on as a copy of the wave: 1 its colour, 2 its amplitude, 3 its
 * vertical offset, 4 its speed (from the slider's 0..1 position), 5 its opacity, 6 its fill
 * override (null, TRUE or FALSE).
 */
package unnamed;

public final class SliderCallback implements PointerHandler {
    /** The speed at the slider's end. */
    static final float MAX_SPEED = 3.0f;

    public final int kind;
    public final PointerHandler onItemChange;
    public final WaveLayer item;

    public SliderCallback(int kind, PointerHandler onItemChange, WaveLayer item) {
        this.kind = kind;
        this.onItemChange = onItemChange;
        this.item = item;
    }

    @Override
    public Object handle(Object value) {
        switch (kind) {
            case 1:
                return onItemChange.handle(WaveLayer.copy(item, 0, 0, (Integer) value, 0, 0, false, null, 495));
            case 2:
                return onItemChange.handle(WaveLayer.copy(item, (Float) value, 0, 0, 0, 0, false, null, 510));
            case 3:
                return onItemChange.handle(WaveLayer.copy(item, 0, 0, 0, 0, (Float) value, false, null, 447));
            case 4:
                return onItemChange.handle(WaveLayer.copy(item, 0, (Float) value * MAX_SPEED, 0, 0, 0, false, null, 503));
            case 5:
                return onItemChange.handle(WaveLayer.copy(item, 0, 0, 0, (Float) value, 0, false, null, 479));
            default:
                return onItemChange.handle(WaveLayer.copy(item, 0, 0, 0, 0, 0, false, (Boolean) value, 255));
        }
    }
}
