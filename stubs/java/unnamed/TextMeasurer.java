// Stand-in for Compose's resolveDefaults(TextStyle, LayoutDirection): the style with its defaults filled in. The stand-in style has no
// unset fields to fill, so it comes back unchanged.
package unnamed;

public final class TextMeasurer {
    private TextMeasurer() {
    }

    public static StyleSpec measure(StyleSpec style, Object layoutDirection) {
        return style;
    }
}
