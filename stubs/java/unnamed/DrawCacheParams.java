// Stand-in for Compose's BuildDrawCacheParams: the packed size and layout direction a draw cache is built for.
package unnamed;

public interface DrawCacheParams {
    long size();

    Object getLayoutDirection();
}
