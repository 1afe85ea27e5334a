// Stand-in for kotlin.collections listOf(element).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
