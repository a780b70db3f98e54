/*
 * Declares wave creation with two pointer handlers; create passes null as onContentPointer and
 * forwards all other arguments to createWave unchanged.
 */
package unnamed;

import java.util.Map;

public interface WaveFactory extends FactoryBase {
    default WaveHandle create(int clockYEnabled, int backgroundColor, Map initialApps, PointerHandler onDragPointer) {
        return createWave(clockYEnabled, backgroundColor, initialApps, null, onDragPointer);
    }

    WaveHandle createWave(int clockYEnabled, int backgroundColor, Map initialApps, PointerHandler onContentPointer, PointerHandler onDragPointer);
}
