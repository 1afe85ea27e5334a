// Stand-in for Compose's DrawResult: holds the draw block a CacheDrawScope built.
package unnamed;

public final class DrawResult {
    public final Object block;

    public DrawResult(Object block) {
        this.block = block;
    }
}
