// Stand-in for Compose's SemanticsPropertiesKt: its delegated-property array (under two renamed names), a Unit-flag setter and the role setter.
package unnamed;

import kotlin.reflect.KProperty;

public final class SinkUtils {
    public static final KProperty[] specs = new KProperty[0];
    /** The delegated-property descriptors; callers read up to index 11 and only hold the element. */
    public static final KProperty[] columns = new KProperty[12];
    private static final SinkKey<Integer> KIND = new SinkKey<>("Kind");

    private SinkUtils() {
    }

    /** A Unit-typed semantics flag setter; which key it sets is not known from the caller, so nothing is stored. */
    public static void configure(ValueSink sink) {
    }

    /** Sets the kind (role) property of the receiver. */
    public static void setKind(Sink sink, int kind) {
        sink.set(KIND, kind);
    }
}
