/*
 * Keeps ItemCollection in step with incoming WaveEvent values. Some event types are added as they
 * are, and their paired types remove the interaction that they end. kind selects which families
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
                // Kind 0 tracks focus, hover and press, each ended by its pair.
                if (event instanceof FocusInteraction.Focus) {
                    items.add(event);
                } else if (event instanceof FocusInteraction.Unfocus) {
                    items.remove(((FocusInteraction.Unfocus) event).focus);
                } else if (event instanceof HoverInteraction.Enter) {
                    items.add(event);
                } else if (event instanceof HoverInteraction.Exit) {
                    items.remove(((HoverInteraction.Exit) event).enter);
                } else if (event instanceof PressInteraction.Press) {
                    items.add(event);
                } else if (event instanceof PressInteraction.Release) {
                    items.remove(((PressInteraction.Release) event).press);
                } else if (event instanceof PressInteraction.Cancel) {
                    items.remove(((PressInteraction.Cancel) event).press);
                }
                return unit;
            default:
                // Any other kind tracks press and drag, while focus and hover interactions
                // fall through untouched.
                WaveEvent event2 = (WaveEvent) obj;
                if (event2 instanceof PressInteraction.Press) {
                    items.add(event2);
                } else if (event2 instanceof PressInteraction.Release) {
                    items.remove(((PressInteraction.Release) event2).press);
                } else if (event2 instanceof PressInteraction.Cancel) {
                    items.remove(((PressInteraction.Cancel) event2).press);
                } else if (event2 instanceof DragInteraction.Start) {
                    items.add(event2);
                } else if (event2 instanceof DragInteraction.Stop) {
                    items.remove(((DragInteraction.Stop) event2).start);
                } else if (event2 instanceof DragInteraction.Cancel) {
                    items.remove(((DragInteraction.Cancel) event2).start);
                }
                return unit;
        }
    }
}
