// Stand-in for Compose's Remeasurement: forces the lazy layout to measure again.
package unnamed;

public interface Remeasurement {
    void forceRemeasure();
}
