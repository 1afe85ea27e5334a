package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final TextLinkStyles styles;

    public UrlLinkAnnotation(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two annotations are equal only when both the url and the styles match, null styles
        // equalling only other null styles.
        if ((obj instanceof UrlLinkAnnotation) && this.url.equals(((UrlLinkAnnotation) obj).url) && kotlin.jvm.internal.Intrinsics.areEqual(this.styles, ((UrlLinkAnnotation) obj).styles)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the url and styles with the usual factor 31 and multiplies the total by 31 once
        // more, keeping hashCode consistent with equals.
        int result = this.url.hashCode() * 31;
        TextLinkStyles styles = this.styles;
        return (result + (styles != null ? styles.hashCode() : 0)) * 31;
    }

    @Override
    public String toString() {
        // Only the url is shown in the text; the styles are left out.
        return StringBuilders.appendClosing(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
