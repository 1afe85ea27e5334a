// Stand-in for Compose runtime's MutableVector of queued text-input commands.
package unnamed;

import java.util.ArrayList;

public final class RequestQueue extends ArrayList<TextInputCommand> {
    public RequestQueue(TextInputCommand[] initial) {
        // Only the capacity comes from initial; its elements are not added, unlike
        // mutableVectorOf.
        super(initial.length);
    }
}
