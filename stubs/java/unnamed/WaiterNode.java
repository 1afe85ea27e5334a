// Stand-in for androidx.concurrent's AbstractResolvableFuture.Waiter as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class WaiterNode {
}
