// Stand-in for Compose foundation's border lambdas that fill a path (kind 5) or an outline (kind 6) with the brush (kept, not drawn).
package unnamed;

public final class DrawLambda {
    public final Object shape;
    public final int kind;
    public final SolidColor brush;

    public DrawLambda(Object shape, int kind, SolidColor brush) {
        this.shape = shape;
        this.kind = kind;
        this.brush = brush;
    }
}
