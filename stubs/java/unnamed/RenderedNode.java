// Stand-in for a Compose node laid out along an orientation.
package unnamed;

public class RenderedNode {
    public Axis orientation;
}
