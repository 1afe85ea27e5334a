// Stand-in for the Compose graphics Brush.
package unnamed;

public interface PaintBrush {
}
