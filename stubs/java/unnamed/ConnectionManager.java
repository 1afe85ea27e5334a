// Stand-in for a library manager of watchers with an active flag (origin not identified).
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public class ConnectionManager {
    public final List<Watcher> watchers = new ArrayList<>();
    public MutableState<Boolean> active;
}
