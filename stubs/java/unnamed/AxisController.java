// Stand-in for Compose foundation's scroll axis logic: projects a packed Offset onto the scroll axis.
package unnamed;

public interface AxisController {
    float project(long offset);
}
