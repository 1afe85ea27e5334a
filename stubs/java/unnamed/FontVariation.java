// Stand-in for Compose text's UrlAnnotation (its url) as its saver restores it.
package unnamed;

public final class FontVariation {
    public final String value;

    public FontVariation(String value) {
        this.value = value;
    }
}
