package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkInteractionListener linkListener;

    public UrlLinkAnnotation(String url, LinkInteractionListener linkListener) {
        this.url = url;
        this.linkListener = linkListener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two annotations are equal only when both the url and the listener match, a null listener
        // equalling only another null.
        if ((obj instanceof UrlLinkAnnotation) && this.url.equals(((UrlLinkAnnotation) obj).url) && kotlin.jvm.internal.Intrinsics.areEqual(this.linkListener, ((UrlLinkAnnotation) obj).linkListener)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the url and listener with the usual factor 31 and multiplies the total by 31 once
        // more, keeping hashCode consistent with equals.
        int result = this.url.hashCode() * 31;
        LinkInteractionListener linkListener = this.linkListener;
        return (result + (linkListener != null ? linkListener.hashCode() : 0)) * 31;
    }

    @Override
    public String toString() {
        // Only the url is shown in the text; the listener is left out.
        return StringBuilders.appendClosing(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
