// Stand-in for material3's tooltip content lambda as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class TooltipContent implements kotlin.jvm.functions.Function2 {
    public TooltipContent(String description, int kind, ComposableBlock tooltip) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
