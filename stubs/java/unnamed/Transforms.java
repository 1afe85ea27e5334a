// Stand-in for CursorAnchorInfoController's default transform: leaves the matrix as it is.
package unnamed;

public final class Transforms {
    public static final TransformCallback DEFAULT = matrix -> kotlin.Unit.INSTANCE;

    private Transforms() {
    }
}
