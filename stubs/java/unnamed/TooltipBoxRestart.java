// Stand-in for material3's TooltipBox restart lambda as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class TooltipBoxRestart implements kotlin.jvm.functions.Function2 {
    public TooltipBoxRestart(PositionProvider provider, ComposableBlock tooltip, TooltipState state, ComposableBlock content, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
