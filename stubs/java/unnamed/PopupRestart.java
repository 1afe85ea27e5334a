// Stand-in for material3's TooltipPopup restart lambda as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PopupRestart implements kotlin.jvm.functions.Function2 {
    public PopupRestart(PositionProvider provider, TooltipState state, CoroutineScopeRef scope, boolean focusable, MutableState anchorVisible,
            ComposableBlock tooltip, int changed) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Does nothing in this stub; Compose's restart lambda composes the popup again.
        return kotlin.Unit.INSTANCE;
    }
}
