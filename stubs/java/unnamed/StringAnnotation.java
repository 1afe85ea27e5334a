// Stand-in for an AnnotatedString string annotation's value as its saver restores it.
package unnamed;

public final class StringAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }
}
