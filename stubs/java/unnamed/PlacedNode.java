// Stand-in for Compose UI's LayoutCoordinates of a placed node (used here only as a type).
package unnamed;

public interface PlacedNode {
}
