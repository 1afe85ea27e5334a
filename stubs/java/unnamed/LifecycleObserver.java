// Stand-in for Compose's RememberObserver as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public interface LifecycleObserver {
}
