/*
 * Stands in for Kotlin's function type of three arguments; a composable takes (scope or modifier,
 * Composer, changed flags).
 */
package unnamed;

public interface ContentRenderer3 {
    Object render(Object first, Object second, Object third);
}
