// Stand-in for Compose text's LineHeightStyle as its saver restores it: alignment (top ratio), trim and mode; Default is proportional,
// trimmed both ways, fixed.
package unnamed;

public final class SpanStyle {
    public static final SpanStyle DEFAULT = new SpanStyle(-1.0f, 17, 0);

    public final float alignment;
    public final int trim;
    public final int mode;

    public SpanStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
