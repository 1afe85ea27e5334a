// Stand-in for material3's tooltip DisposableEffect body as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class StateDisposer implements kotlin.jvm.functions.Function1 {
    public StateDisposer(int kind, TooltipState state) {
    }

    @Override
    public Object invoke(Object scope) {
        // Returns null, unlike the library body, which always returns an onDispose result.
        return null;
    }
}
