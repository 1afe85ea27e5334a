/*
 * Holds one process-wide WeakHashMap, whose entries may vanish once their keys are otherwise
 * unreachable, plus a singleton.
 */
package unnamed;

import java.util.WeakHashMap;

public final class CacheHolder {
    public static final WeakHashMap cache;
    public static final CacheHolder INSTANCE;

    static {
        INSTANCE = new CacheHolder();
        cache = new WeakHashMap();
    }

    public CacheHolder() {
    }
}
