/*
 * Stands in for Compose's link annotation base (wc0) and its link styles (pb1).
 */
package unnamed;

abstract class wc0 {
}

final class pb1 {
}
