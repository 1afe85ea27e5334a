// Stand-in for Compose text's Savers: the savers whose restore lambdas MultiConverter's text kinds
// hand on to. The SpanStyle, Range and Offset restores are not in MultiConverter (null here).
package unnamed;

public final class Converters {
    public static final ValueConverter corners = new ValueConverter(null);
    public static final ValueConverter lists = new ValueConverter(new MultiConverter(25));
    public static final ValueConverter links = new ValueConverter(new MultiConverter(12));
    public static final ValueConverter segments = new ValueConverter(null);
    public static final NonNullConverter unitConverter64 = new NonNullConverter(new MultiConverter(28));
    public static final NonNullConverter unitConverter32 = new NonNullConverter(new MultiConverter(29));
    public static final NonNullConverter offsetConverter = new NonNullConverter(null);

    private Converters() {
    }
}
