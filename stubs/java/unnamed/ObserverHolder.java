// Stand-in for Compose's RememberObserverHolder as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ObserverHolder {
    public LifecycleObserver observer;
}
