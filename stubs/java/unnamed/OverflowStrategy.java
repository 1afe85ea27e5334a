// Stand-in for kotlinx.coroutines' BufferOverflow as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public enum OverflowStrategy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
