// Stand-in for Compose text's AnnotationType (same constants, same order), the kind an annotation range was saved with.
package unnamed;

public enum AnnotationKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
