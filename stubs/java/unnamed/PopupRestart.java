// Stand-in for material3's TooltipPopup restart lambda as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class PopupRestart implements kotlin.jvm.functions.Function2 {
    public PopupRestart(PositionProvider provider, TooltipState state, CoroutineScopeRef scope, boolean focusable, MutableValue anchorVisible,
            ComposableBlock tooltip, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
