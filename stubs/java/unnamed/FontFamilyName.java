// Stand-in for Compose text's VerbatimTtsAnnotation (its verbatim text) as its saver restores it.
package unnamed;

public final class FontFamilyName {
    public final String value;

    public FontFamilyName(String value) {
        this.value = value;
    }
}
