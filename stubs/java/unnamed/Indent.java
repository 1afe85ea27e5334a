// Stand-in for Compose text's PlatformParagraphStyle as its saver restores it: emoji support match and include-font-padding.
package unnamed;

public final class Indent {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public Indent(int emojiSupportMatch, boolean includeFontPadding) {
        this.emojiSupportMatch = emojiSupportMatch;
        this.includeFontPadding = includeFontPadding;
    }
}
