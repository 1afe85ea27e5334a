// Stand-in for foundation's ScrollableState as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface ScrollableState {
}
