// Stand-in for Compose's SemanticsProperties keys the merged semantics lambdas set: a Unit-valued flag property (heading/dialog-like;
// which one is not known from the caller) and isTraversalGroup.
package unnamed;

import kotlin.Unit;

public final class Builders {
    public static final SinkKey<Unit> valueColumn = new SinkKey<>("UnitProperty");
    public static final SinkKey<Boolean> flagColumn = new SinkKey<>("IsTraversalGroup");

    private Builders() {
    }
}
