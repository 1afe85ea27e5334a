// Stand-in for androidx.concurrent's AbstractResolvableFuture as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class FutureState {
}
