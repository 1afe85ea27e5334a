// Stand-in for Compose bringIntoView's local-rect lambda: the requested rect, else the child's bounds, or null once the child is detached.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsProvider implements Function0<Object> {
    private final ScrollIntoViewNode node;
    private final TargetCoordinates coordinates;
    private final RectSource rectSource;

    public BoundsProvider(ScrollIntoViewNode node, TargetCoordinates coordinates, RectSource rectSource) {
        this.node = node;
        this.coordinates = coordinates;
        this.rectSource = rectSource;
    }

    @Override
    public Object invoke() {
        if (!coordinates.isAttached()) {
            return null;
        }
        Bounds rect = rectSource != null ? rectSource.invoke() : null;
        return rect != null ? rect : coordinates.getBounds();
    }
}
