// Stand-in for Compose's SaveableStateHolderImpl: holds the map of saved states by key.
package unnamed;

import java.util.Map;

public final class KeyedValueStore {
    public final Map<Object, Object> savedStates;

    public KeyedValueStore(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
