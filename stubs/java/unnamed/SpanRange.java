// Stand-in for Compose ui-text's AnnotatedString.Range of a SpanStyle (used here only as a type).
package unnamed;

public interface SpanRange {
}
