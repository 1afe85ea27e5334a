// Stand-in for compose-ui's Modifier.pointerInput as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class InputSupport {
    private InputSupport() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, LongPressHandler handler) {
        return modifier;
    }
}
