/*
 * A value type that pairs a tag string with optional link styles. Two instances are equal only
 * when both the tag and the styles match, but toString prints the tag alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final TextLinkStyles styles;

    public ClickableLinkAnnotation(String str, TextLinkStyles textLinkStyles) {
        this.tag = str;
        this.styles = textLinkStyles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // tag is dereferenced directly, so it must not be null; styles may be null and is compared
        // through Intrinsics.areEqual.
        return (obj instanceof ClickableLinkAnnotation) && this.tag.equals(((ClickableLinkAnnotation) obj).tag) && Intrinsics.areEqual(this.styles, ((ClickableLinkAnnotation) obj).styles);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        TextLinkStyles textLinkStyles = this.styles;
        // A null styles adds 0, and the sum is multiplied by 31 once more.
        return (hashCode + (textLinkStyles != null ? textLinkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
