// Stand-in for Compose foundation's BorderModifierNode: width (dp), shape, brush and the draw cache.
package unnamed;

public class BorderNode {
    public float width;
    public Shape shape;
    public SolidColor brush;
    public BorderCache cache;
}
