/*
 * Stands in for Kotlin's Unit: the one value that a callback returns when it has nothing to give.
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
