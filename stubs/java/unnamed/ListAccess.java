// Stand-in for kotlin.collections.CollectionsKt.joinToString$default as renamed in the build.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListAccess {
    private ListAccess() {
    }

    /** joinToString$default: a null prefix, postfix or transform takes Kotlin's default. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // The mask is ignored, so a null separator throws instead of defaulting.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
