// Stand-in for androidx.collection's MutableIntObjectMap as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface IntMap {
    Object get(int key);
}
