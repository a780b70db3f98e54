/*
 * Adapts ActionCallbacks to ClickCallback. Kind 0 calls a(), any other kind calls onCancel(), and
 * both return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements ClickCallback {
    public final int kind;
    public final ActionCallbacks callback;

    public CallbackAction(ActionCallbacks actionCallbacks, int i) {
        this.kind = i;
        this.callback = actionCallbacks;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallbacks actionCallbacks = this.callback;
        switch (i) {
            case 0:
                actionCallbacks.a();
                return unit;
            // Every nonzero kind, including a negative one, takes the cancel path.
            default:
                actionCallbacks.onCancel();
                return unit;
        }
    }
}
