// Stand-in for Compose's Outline.Generic: an outline given by a path.
package unnamed;

public final class GenericOutline {
    public final PathWrapper path;

    public GenericOutline(PathWrapper path) {
        this.path = path;
    }
}
