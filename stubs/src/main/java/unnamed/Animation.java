/*
 * Stands in for Compose's animated colour and effects: the colour value, the animated value and
 * its state, the effect (Transition) that moves it to each new target, the callback that reads
 * it, and LaunchedEffect, DisposableEffect and coroutine scopes on the main looper. The
 * stand-in's animation moves straight to the target.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A colour as Compose's packed long. */
final class Color {
    final long value;

    Color(long value) {
        this.value = value;
    }
}

/** Turns a value into the vector an animation moves; moving straight to targets needs none. */
final class TypeConverter {
}

final class AnimatedValues {
    static final TypeConverter CONVERTER = new TypeConverter();
    /** The smallest change worth showing: one step of alpha. */
    static final long VISIBILITY_THRESHOLD = Colors.packed(0x01000000);
}

/** A value that animates towards its targets; state holds where it is. */
final class AnimatedValue {
    final AnimationState state;

    AnimatedValue(Object initial, TypeConverter converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimationState(initial);
    }

    void animateTo(Object target) {
        state.value = target;
    }
}

final class AnimationState {
    Object value;

    AnimationState(Object value) {
        this.value = value;
    }
}

/** Gives the animated value's current colour. */
final class ColorCallback implements ClickCallback {
    private final AnimationState state;

    ColorCallback(AnimationState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.value;
    }
}

/** The effect that moves the animated value to the target, and again whenever the target changes. */
final class Transition implements EffectBlock, Runnable {
    private final State target;
    private final AnimatedValue animated;
    private CoroutineScope scope;

    Transition(State target, AnimatedValue animated, Object spec, int defaults) {
        this.target = target;
        this.animated = animated;
    }

    @Override
    public void invoke(CoroutineScope scope) {
        this.scope = scope;
        follow();
    }

    /** Told that a state the target read was written: follows it on the scope. */
    @Override
    public void run() {
        scope.launch(this::follow);
    }

    private void follow() {
        Runnable reader = MutableState.reader;
        MutableState.reader = this;
        try {
            animated.animateTo(target.getValue());
        } finally {
            MutableState.reader = reader;
        }
    }
}

/** The block of a launched effect. */
interface EffectBlock {
    void invoke(CoroutineScope scope);
}

/** Runs work on the main looper until it is cancelled. */
final class CoroutineScope {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean active = true;

    void launch(Runnable work) {
        handler.post(() -> {
            if (active) {
                work.run();
            }
        });
    }

    void cancel() {
        active = false;
    }
}

final class Effects {
    /** Starts block in a new scope after this pass, once per key; a new key cancels the old scope. */
    static void launchedEffect(Composer composer, EffectBlock block, Object key) {
        boolean changed = composer.changed(key);
        Object scope = composer.rememberedValue();
        if (changed || scope == Sentinel.EMPTY) {
            if (scope instanceof CoroutineScope) {
                ((CoroutineScope) scope).cancel();
            }
            CoroutineScope started = new CoroutineScope();
            composer.updateRememberedValue(started);
            started.launch(() -> block.invoke(started));
        }
    }

    /** Runs effect once per key; its result, a callback, is run to dispose it when the key changes. */
    static void disposableEffect(Object key, PointerHandler effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object disposer = composer.rememberedValue();
        if (changed || disposer == Sentinel.EMPTY) {
            if (disposer instanceof ClickCallback) {
                ((ClickCallback) disposer).invoke();
            }
            composer.updateRememberedValue(effect.handle(null));
        }
    }

    /** A scope for work that the caller starts; the caller remembers it. */
    static CoroutineScope rememberCoroutineScope(Composer composer) {
        return new CoroutineScope();
    }
}
