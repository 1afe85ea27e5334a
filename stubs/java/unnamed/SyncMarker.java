// Stand-in for kotlinx.coroutines' internal sentinel object as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SyncMarker {
}
