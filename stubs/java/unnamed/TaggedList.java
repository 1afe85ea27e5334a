// Stand-in for Compose text's AnnotatedString as its saver restores it: the annotation ranges and the text.
package unnamed;

public final class TaggedList {
    public final java.util.List annotations;
    public final String text;

    public TaggedList(java.util.List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
