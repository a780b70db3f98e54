/*
 * Stands in for Kotlin's function type of one argument.
 */
package unnamed;

public interface PointerHandler {
    Object handle(Object value);
}
