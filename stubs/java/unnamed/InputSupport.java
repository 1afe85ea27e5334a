// Stand-in for compose-ui's Modifier.pointerInput as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.ui.Modifier;

public final class InputSupport {
    private InputSupport() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, LongPressHandler handler) {
        // Returns the modifier unchanged, unlike pointerInput, which adds a gesture element.
        return modifier;
    }
}
