// Stand-in for foundation's ScrollableElement as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScrollableElement extends DelegatingModifier {
    public ScrollableElement(ScrollableState state, ScrollAxis axis, ScrollBehavior behavior, boolean enabled) {
        // All arguments are dropped, so this element adds no scrolling, unlike foundation's.
        super(Modifier.Companion);
    }
}
