// Stand-in for foundation's FlingBehavior as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface ScrollBehavior {
}
