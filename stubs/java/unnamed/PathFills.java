// Stand-in for Compose's PathFillType default (NonZero) as renamed in the build.
package unnamed;

public final class PathFills {
    public static final int defaultFill = 0;

    private PathFills() {
    }
}
