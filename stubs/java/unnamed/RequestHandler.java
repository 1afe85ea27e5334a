// Stand-in for the Compose foundation BringIntoViewRequestPriorityQueue and its queued requests.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestHandler {
    public final List<QueuedRequest> pending = new ArrayList<>();
}
