// Stand-in for Compose ui-text's span application onto a text paint; applying a span style is the library's own work and is not reproduced.
package unnamed;

public final class PaintBuilder {
    /**
     * Always throws in this stub; Compose applies the span style to the paint.
     */
    public static void applySpan(PaintBuilder paint, SpanRange span, int start, int end) {
        throw new UnsupportedOperationException("span application: library internal");
    }
}
