// Stand-in for Compose text's SpanStyle as its saver restores it (ConverterDispatch kind 12), read back by the link-styles saver: its
// fields in SpanStyle's order (value classes packed), with the synthetic constructor's defaults mask.
package unnamed;

public final class Corner {
    public final long color;
    public final long fontSize;
    public final IntSize fontWeight;
    public final Depth fontStyle;
    public final Rank fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final FloatHolder baselineShift;
    public final FloatPair textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final IntHolder textDecoration;
    public final Shadow shadow;
    public final int defaults;

    public Corner(long color, long fontSize, IntSize fontWeight, Depth fontStyle, Rank fontSynthesis, Object fontFamily, String fontFeatureSettings,
                  long letterSpacing, FloatHolder baselineShift, FloatPair textGeometricTransform, LocaleList localeList, long background,
                  IntHolder textDecoration, Shadow shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.defaults = defaults;
    }
}
