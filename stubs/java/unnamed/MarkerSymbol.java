// Stand-in for kotlinx.coroutines' internal Symbol as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class MarkerSymbol {
    public MarkerSymbol(String name, int kind) {
    }
}
