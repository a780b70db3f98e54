/*
 * Stands in for Compose's MutableState: a value that can be read and written. Whoever reads it
 * while set as the reader (a composition's pass, or an effect that follows it) is told when a
 * later write, outside a pass, changes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class MutableState implements State {
    /** Who is reading now, or null. */
    static Runnable reader;

    private final Set<Runnable> observers = new LinkedHashSet<>();
    private Object value;

    MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (reader != null) {
            observers.add(reader);
        }
        return value;
    }

    public void setValue(Object value) {
        boolean same = Objects.equals(this.value, value);
        this.value = value;
        if (!same && !Composer.composing) {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }
}
