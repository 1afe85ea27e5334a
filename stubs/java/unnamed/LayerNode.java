// Stand-in for the ripple node a theme-aware ripple delegates to (used here only as a type).
package unnamed;

public interface LayerNode {
}
