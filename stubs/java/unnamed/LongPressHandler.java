// Stand-in for material3's tooltip long-press handler as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class LongPressHandler {
    public LongPressHandler(TooltipState state, int kind) {
    }
}
