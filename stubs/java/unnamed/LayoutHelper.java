// Stand-in for Compose UI's Placeable.PlacementScope: place a placeable at (x, y), or relative to the layout direction (mirrored
// against the parent width in RTL).
package unnamed;

public abstract class LayoutHelper {
    public abstract Direction layoutDirection();

    public abstract int parentWidth();

    public static void place(LayoutHelper scope, LayoutState placeable, int x, int y) {
        prepare(scope, placeable);
        placeable.placeAt(PackedOffset.add(((long) x << 32) | (y & 0xffffffffL), placeable.offset), 0.0f, null);
    }

    public static void placeRelative(LayoutHelper scope, LayoutState placeable, int x, int y) {
        if (scope.layoutDirection() == Direction.Ltr || scope.parentWidth() == 0) {
            place(scope, placeable, x, y);
        } else {
            place(scope, placeable, scope.parentWidth() - placeable.width - x, y);
        }
    }

    /** handleMotionFrameOfReferencePlacement: only a lookahead (motion) scope has anything to record. */
    public static void prepare(LayoutHelper scope, LayoutState placeable) {
    }
}
