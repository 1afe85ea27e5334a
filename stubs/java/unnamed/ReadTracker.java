// Stand-in for the Compose runtime snapshot read tracking: readers per value, records pending invalidation, recorded reads.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReadTracker {
    public final ObjectMultiMap readers = new ObjectMultiMap();
    public final ObjectSet pending = new ObjectSet();
    public final List<ReadRecord> records = new ArrayList<>();
}
