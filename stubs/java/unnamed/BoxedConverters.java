// Stand-in for Compose text's platform savers (Savers_androidKt): PlatformParagraphStyle, EmojiSupportMatch, LineBreak, TextMotion
// and its Linearity, each with the restore lambda ConverterDispatch runs.
package unnamed;

public final class BoxedConverters {
    public static final ValueConverter indentConverter = new ValueConverter(new ConverterDispatch(13));
    public static final ValueConverter countConverter = new ValueConverter(new ConverterDispatch(14));
    public static final ValueConverter levelConverter = new ValueConverter(new ConverterDispatch(15));
    public static final ValueConverter spanOptionsConverter = new ValueConverter(new ConverterDispatch(16));
    public static final ValueConverter spanIndexConverter = new ValueConverter(new ConverterDispatch(17));

    private BoxedConverters() {
    }
}
