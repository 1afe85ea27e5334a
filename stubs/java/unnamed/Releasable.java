// Stand-in for a library resource that can be released.
package unnamed;

public interface Releasable {
    void release();
}
