// Stand-in for Compose text's AnnotatedString.Range as its saver restores it.
package unnamed;

public final class Segment {
}
