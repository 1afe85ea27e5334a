// Stand-in for Compose UI's LayoutCoordinates as MagnifierNode reads them: localToRoot / positionInRoot of a packed Offset.
package unnamed;

public interface PositionSource {
    long toRoot(long offset);
}
