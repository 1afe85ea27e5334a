// Stand-in for material3's tooltip dismiss lambda as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DismissTooltip implements kotlin.jvm.functions.Function0 {
    public DismissTooltip(TooltipState state, CoroutineScopeRef scope, MutableState anchorVisible, int kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
