// Stand-in for a Compose saveable-registry-like session made from a restored state map.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SourceSession {
    public final SubscribeHandler handler;
    public final Map stateMap;
    public final ComponentId componentId;
    public final List<Object> entries = new ArrayList<>();

    public SourceSession(SubscribeHandler handler, Map stateMap, ComponentId componentId) {
        this.handler = handler;
        this.stateMap = stateMap;
        this.componentId = componentId;
    }
}
