// Stand-in for ResourceManagerInternal's colour filter cache: one filter per colour and mode.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.util.HashMap;
import java.util.Map;

public final class ColorFilterCache {
    private static final Map<String, PorterDuffColorFilter> FILTERS = new HashMap<>();

    private ColorFilterCache() {
    }

    public static PorterDuffColorFilter getFilter(int color, PorterDuff.Mode mode) {
        // Entries are never evicted here, unlike the library's fixed-size LRU cache.
        return FILTERS.computeIfAbsent(color + "/" + mode, key -> new PorterDuffColorFilter(color, mode));
    }
}
