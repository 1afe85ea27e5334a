// Stand-in for the Compose Outline.Generic, which holds a path.
package unnamed;

public class PathHolder {
    public OutlinePath path;
}
