/*
 * Stands in for androidx's activity result launcher: the image picker that the screen launches.
 */
package unnamed;

public interface ClickHandler {
    /** Opens the picker for content of the given MIME type. */
    void launch(String mimeType);
}
