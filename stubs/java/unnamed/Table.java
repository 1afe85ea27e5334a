// Stand-in for the map of paused scopes (pausedPlaceholders) of Compose runtime's RememberEventDispatcher.
package unnamed;

import java.util.HashMap;

public final class Table extends HashMap<Object, Object> {
}
