// Stand-in for material3's tooltip key handler as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class KeyHandler {
    public KeyHandler(CoroutineScopeRef scope, int kind, TooltipState state) {
    }
}
