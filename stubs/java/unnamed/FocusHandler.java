// Stand-in for material3's tooltip focus handler as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FocusHandler {
    public FocusHandler(TooltipState state, int kind, MutableState anchorVisible) {
    }
}
