// Stand-in for androidx.collection.ArrayMap as generated relation code uses it.
package unnamed;

import androidx.collection.ArrayMap;

public final class KeyedArrayMap<K, V> extends ArrayMap<K, V> {
    public KeyedArrayMap(int capacity) {
        super(capacity);
    }
}
