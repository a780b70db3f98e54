/*
 * Stands in for Compose's link annotation base and its link styles.
 */
package unnamed;

abstract class LinkAnnotation {
}

final class TextLinkStyles {
}
