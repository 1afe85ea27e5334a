// Stand-in for the Compose runtime ScopeMap, backed by androidx.collection.MutableScatterMap.
package unnamed;

import androidx.collection.MutableScatterMap;

public class ObjectMultiMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public Object remove(Object key) {
        return map.remove(key);
    }
}
