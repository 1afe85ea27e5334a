// Stand-in for Compose's AnnotatedString: its plain text.
package unnamed;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
