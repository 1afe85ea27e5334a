// Stand-in for foundation's ScrollableElement as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ScrollableElement extends UiModifier {
    public ScrollableElement(ScrollableState state, ScrollAxis axis, ScrollBehavior behavior, boolean enabled) {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
