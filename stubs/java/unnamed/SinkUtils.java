// Stand-in for Compose's SemanticsPropertiesKt: its delegated-property array and a Unit-flag setter.
package unnamed;

public final class SinkUtils {
    public static final ColumnSpec[] specs = new ColumnSpec[0];

    private SinkUtils() {
    }

    /** A Unit-typed semantics flag setter; which key it sets is not known from the caller, so nothing is stored. */
    public static void configure(ValueSink sink) {
    }
}
