/*
 * Stands in for Compose's measure scope types: the base scope (FactoryBase), the measure result
 * (WaveHandle).
 */
package unnamed;

import java.util.Map;

interface FactoryBase {
}

/** A measure result: the size, the alignment lines, and the block that places the children. */
final class WaveHandle {
    final int width;
    final int height;
    final Map alignmentLines;
    final PointerHandler rulers;
    final PointerHandler placement;

    WaveHandle(int width, int height, Map alignmentLines, PointerHandler rulers, PointerHandler placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placement = placement;
    }
}
