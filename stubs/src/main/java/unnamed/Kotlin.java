/*
 * Stands in for Kotlin code that kotlin-stdlib does not hand to Java callers by these names: a
 * function type, the flow collector, the unreachable-branch throw and generated hashCode steps.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A flow collector: takes each emitted value. */
interface ActionHandler {
    Object invoke(Object value, Continuation continuation);
}

/** A function of no arguments. */
interface ClickCallback {
    Object invoke();
}

final class Preconditions {
    /** Marks a branch that can't be reached: it throws. */
    static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}

/** Steps of a generated hashCode. */
final class HashCodes {
    static int addObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
