// Stand-in for Compose text's Savers (SaversKt) as the merged restore lambdas read them: each saver holds the restore lambda that
// ConverterDispatch or MultiConverter runs for its type.
package unnamed;

public final class ConverterRegistry {
    public static final ValueConverter localeListConverter = new ValueConverter(new ConverterDispatch(1));
    public static final ValueConverter localeItemConverter = new ValueConverter(new ConverterDispatch(2));
    public static final ValueConverter clickableConverter = new ValueConverter(new ConverterDispatch(3));
    public static final ValueConverter spanStyleConverter = new ValueConverter(new ConverterDispatch(4));
    public static final NonNullConverter floatConverter = new NonNullConverter(new ConverterDispatch(5));
    public static final NonNullConverter intConverter = new NonNullConverter(new ConverterDispatch(6));
    public static final NonNullConverter intSpecConverter = new NonNullConverter(new ConverterDispatch(8));
    public static final ValueConverter fontFamilyConverter = new ValueConverter(new ConverterDispatch(9));
    public static final ValueConverter fontVariationConverter = new ValueConverter(new ConverterDispatch(10));
    public static final ValueConverter paragraphConverter = new ValueConverter(new ConverterDispatch(11));
    public static final ValueConverter lineHeightConverter = new ValueConverter(new MultiConverter(14));
    public static final ValueConverter ellipsisConverter = new ValueConverter(new MultiConverter(15));
    public static final ValueConverter alignConverter = new ValueConverter(new MultiConverter(16));
    public static final ValueConverter fontStyleConverter = new ValueConverter(new MultiConverter(17));
    public static final ValueConverter shadowConverter = new ValueConverter(new MultiConverter(18));
    public static final ValueConverter textDecorConverter = new ValueConverter(new MultiConverter(20));
    public static final NonNullConverter weightConverter = new NonNullConverter(new MultiConverter(21));
    public static final ValueConverter urlConverter = new ValueConverter(new MultiConverter(22));
    public static final NonNullConverter styleConverter = new NonNullConverter(new MultiConverter(23));
    public static final NonNullConverter decorationConverter = new NonNullConverter(new MultiConverter(24));
    public static final ValueConverter fontFamilyValueConverter = new ValueConverter(new MultiConverter(26));
    public static final ValueConverter fontSynthesisConverter = new ValueConverter(new MultiConverter(27));

    private ConverterRegistry() {
    }
}
