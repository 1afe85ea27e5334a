// Stand-in for compose-ui's SemanticsConfiguration as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class NodeConfig {
    public final Entries entries = new Entries();

    public static final class Entries {
        /**
         * Nothing here ever fills this map, so every lookup misses.
         */
        private final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();

        public Object get(Object key) {
            return values.get(key);
        }

        public boolean contains(Object key) {
            return values.containsKey(key);
        }
    }
}
