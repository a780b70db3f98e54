/*
 * Keeps ItemCollection in step with incoming WaveEvent values. Some event types are added as they
 * are, and their paired types remove the object held in their field a. kind selects which families
 * are tracked, every other type is ignored, and the result is always unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChangeListUpdater implements ActionHandler {
    public final int kind;
    public final ItemCollection items;

    public ChangeListUpdater(ItemCollection items, int i) {
        this.kind = i;
        this.items = items;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemCollection items = this.items;
        switch (i) {
            case 0:
                WaveEvent event = (WaveEvent) obj;
                // Kind 0 tracks f40 with g40, ty with uy, and js0 with either ks0 or is0.
                if (event instanceof f40) {
                    items.add(event);
                } else if (event instanceof g40) {
                    items.remove(((g40) event).a);
                } else if (event instanceof ty) {
                    items.add(event);
                } else if (event instanceof uy) {
                    items.remove(((uy) event).a);
                } else if (event instanceof js0) {
                    items.add(event);
                } else if (event instanceof ks0) {
                    items.remove(((ks0) event).a);
                } else if (event instanceof is0) {
                    items.remove(((is0) event).a);
                }
                return unit;
            default:
                // Any other kind tracks js0 with ks0 or is0 and wt with xt or vt, while f40, g40,
                // ty and uy fall through untouched.
                WaveEvent event2 = (WaveEvent) obj;
                if (event2 instanceof js0) {
                    items.add(event2);
                } else if (event2 instanceof ks0) {
                    items.remove(((ks0) event2).a);
                } else if (event2 instanceof is0) {
                    items.remove(((is0) event2).a);
                } else if (event2 instanceof wt) {
                    items.add(event2);
                } else if (event2 instanceof xt) {
                    items.remove(((xt) event2).a);
                } else if (event2 instanceof vt) {
                    items.remove(((vt) event2).a);
                }
                return unit;
        }
    }
}
