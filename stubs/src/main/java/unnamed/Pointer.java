/*
 * Stands in for Compose's tap and press detection: the handler that turns touches into press
 * interactions and taps, and the disposer that cancels a press still pending.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

/** As an effect, gives itself as the disposer, which cancels the pending press. */
final class Pointer implements PointerHandler, ClickCallback {
    private final MutableState pending;
    private final ClickableState source;

    Pointer(MutableState pending, ClickableState source) {
        this.pending = pending;
        this.source = source;
    }

    @Override
    public Object handle(Object scope) {
        return this;
    }

    @Override
    public Object invoke() {
        PressInteraction.Press press = (PressInteraction.Press) pending.getValue();
        if (press != null) {
            source.emit(new PressInteraction.Cancel(press));
            pending.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

/**
 * A touch down emits a press to the interaction source and keeps it pending; up emits its
 * release and hands the tap's position to the latest handler; cancel emits its cancellation.
 */
final class PointerInputHandler implements PointerInputEventHandler {
    private final CoroutineScope scope;
    private final MutableState pending;
    private final ClickableState source;
    private final State latestHandler;

    PointerInputHandler(CoroutineScope scope, MutableState pending, ClickableState source, State latestHandler) {
        this.scope = scope;
        this.pending = pending;
        this.source = source;
        this.latestHandler = latestHandler;
    }

    @Override
    public void invoke(MotionEvent event) {
        PressInteraction.Press press = (PressInteraction.Press) pending.getValue();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                PressInteraction.Press started = new PressInteraction.Press();
                pending.setValue(started);
                scope.launch(() -> source.emit(started));
                break;
            case MotionEvent.ACTION_UP:
                if (press != null) {
                    pending.setValue(null);
                    scope.launch(() -> source.emit(new PressInteraction.Release(press)));
                }
                ((PointerHandler) latestHandler.getValue()).handle(new PointF(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_CANCEL:
                if (press != null) {
                    pending.setValue(null);
                    scope.launch(() -> source.emit(new PressInteraction.Cancel(press)));
                }
                break;
            default:
                break;
        }
    }
}
