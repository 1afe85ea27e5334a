// Stand-in for Compose's CacheDrawScope: density, cache params, and onDrawBehind keeping the draw block.
package unnamed;

public abstract class CacheDrawScope {
    public DrawCacheParams cacheParams;

    public abstract float density();

    public DrawResult onDrawBehind(Object block) {
        // Not stored on the scope, unlike Compose, which records it.
        return new DrawResult(block);
    }
}
