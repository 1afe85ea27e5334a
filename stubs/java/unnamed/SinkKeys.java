// Stand-in for Compose's SemanticsProperties: the semantics keys the semantics blocks set.
package unnamed;

import java.util.List;

public final class SinkKeys {
    public static final SinkKey<String> TEXT = new SinkKey<>("TEXT");
    public static final SinkKey<SinkMarker> MARKER = new SinkKey<>("MARKER");
    public static final SinkKey<List<String>> DESCRIPTION = new SinkKey<>("DESCRIPTION");
    public static final SinkKey<Float> VALUE = new SinkKey<>("VALUE");

    private SinkKeys() {
    }
}
