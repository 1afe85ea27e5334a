// Stand-in for Compose text's ParagraphStyle as its saver restores it (value classes unboxed): text align, text direction, line
// height, text indent, platform style, line-height style, line break, hyphens and text motion.
package unnamed;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final PackedRange textIndent;
    public final Indent platformStyle;
    public final SpanStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final SpanOptions textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, PackedRange textIndent, Indent platformStyle, SpanStyle lineHeightStyle,
                          int lineBreak, int hyphens, SpanOptions textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
