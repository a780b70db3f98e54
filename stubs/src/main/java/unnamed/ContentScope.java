/*
 * Stands in for the scope of a wave editor's content.
 */
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
