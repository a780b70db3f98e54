/*
 * Two callbacks of the editor: 8 asks the image picker for an image; 9 gives the speed slider's
 * position (0..1) for a wave, the inverse of SliderCallback 4.
 */
package unnamed;

import kotlin.Unit;

public final class ClickCallbackImpl implements ClickCallback {
    public final int kind;
    public final Object target;

    public ClickCallbackImpl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((ClickHandler) target).launch("image/*");
                return Unit.INSTANCE;
            default:
                return ((WaveLayer) target).speedModifier / SliderCallback.MAX_SPEED;
        }
    }
}
