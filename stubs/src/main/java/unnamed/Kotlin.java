/*
 * Stands in for Kotlin pieces that the code calls by names of its own: a function of no arguments
 * (kotlin-stdlib's Function0), the flow collector, the unreachable-branch throw and the steps of a
 * generated hashCode.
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
