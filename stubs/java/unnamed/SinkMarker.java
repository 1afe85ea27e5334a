// Stand-in for Compose's LiveRegionMode, the value set under SinkKeys.MARKER.
package unnamed;

public final class SinkMarker {
    public SinkMarker() {
    }
}
