// Stand-in for Compose text's LinkAnnotation.Clickable as its saver restores it: the tag and the link styles (its listener R8 folded
// to null).
package unnamed;

public final class ClickableAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final TextLinkStyles styles;

    public ClickableAnnotation(String tag, TextLinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
