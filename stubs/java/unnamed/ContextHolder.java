// Stand-in for Compose's CompositionContextHolder as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ContextHolder implements LifecycleObserver {
    public CompositionRef ref;
}
