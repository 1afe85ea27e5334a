// Stand-in for okio.Path as the renamed code passes it: wraps the okio path.
package unnamed;

public final class FilePath {
    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }
}
