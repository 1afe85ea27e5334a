// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ListenerNode {
}
