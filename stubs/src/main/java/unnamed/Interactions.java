/*
 * Stands in for Compose's interactions: focus, hover, press and drag, the interface they share, and
 * the list that holds the active ones. Each ending interaction holds the one that it ends.
 */
package unnamed;

import java.util.ArrayList;

interface WaveEvent {
}

final class FocusInteraction {
    /** Focus gained. */
    static final class Focus implements WaveEvent {
    }

    /** Focus lost. */
    static final class Unfocus implements WaveEvent {
        final Focus focus;

        Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}

final class HoverInteraction {
    /** Hover entered. */
    static final class Enter implements WaveEvent {
    }

    /** Hover exited. */
    static final class Exit implements WaveEvent {
        final Enter enter;

        Exit(Enter enter) {
            this.enter = enter;
        }
    }
}

final class PressInteraction {
    /** Pressed. */
    static final class Press implements WaveEvent {
    }

    /** Released. */
    static final class Release implements WaveEvent {
        final Press press;

        Release(Press press) {
            this.press = press;
        }
    }

    /** Press cancelled. */
    static final class Cancel implements WaveEvent {
        final Press press;

        Cancel(Press press) {
            this.press = press;
        }
    }
}

final class DragInteraction {
    /** Drag started. */
    static final class Start implements WaveEvent {
    }

    /** Drag stopped. */
    static final class Stop implements WaveEvent {
        final Start start;

        Stop(Start start) {
            this.start = start;
        }
    }

    /** Drag cancelled. */
    static final class Cancel implements WaveEvent {
        final Start start;

        Cancel(Start start) {
            this.start = start;
        }
    }
}

/** The interactions that have started and not yet ended. */
final class ItemCollection extends ArrayList<Object> {
}
