/*
 * Stands in for Compose's interactions: focus (f40, g40), hover (ty, uy), press (js0, ks0, is0) and
 * drag (wt, xt, vt), the interface they share, and the list that holds the active ones. Each ending
 * interaction holds its start in a.
 */
package unnamed;

import java.util.ArrayList;

interface WaveEvent {
}

/** Focus gained. */
final class f40 implements WaveEvent {
}

/** Focus lost. */
final class g40 implements WaveEvent {
    final f40 a;

    g40(f40 a) {
        this.a = a;
    }
}

/** Hover entered. */
final class ty implements WaveEvent {
}

/** Hover exited. */
final class uy implements WaveEvent {
    final ty a;

    uy(ty a) {
        this.a = a;
    }
}

/** Pressed. */
final class js0 implements WaveEvent {
}

/** Released. */
final class ks0 implements WaveEvent {
    final js0 a;

    ks0(js0 a) {
        this.a = a;
    }
}

/** Press cancelled. */
final class is0 implements WaveEvent {
    final js0 a;

    is0(js0 a) {
        this.a = a;
    }
}

/** Drag started. */
final class wt implements WaveEvent {
}

/** Drag stopped. */
final class xt implements WaveEvent {
    final wt a;

    xt(wt a) {
        this.a = a;
    }
}

/** Drag cancelled. */
final class vt implements WaveEvent {
    final wt a;

    vt(wt a) {
        this.a = a;
    }
}

/** The interactions that have started and not yet ended. */
final class ItemCollection extends ArrayList<Object> {
}
