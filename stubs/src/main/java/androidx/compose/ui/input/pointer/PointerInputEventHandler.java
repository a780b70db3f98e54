/*
 * Stands in for Compose's pointer input handler: it takes each touch event of the node's View.
 */
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;

public interface PointerInputEventHandler {
    void invoke(MotionEvent event);
}
