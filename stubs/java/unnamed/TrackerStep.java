// Stand-in for merged AnchoredDraggableState lambdas; kind 2 gives the inputs of a restartable drag.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrackerStep implements Function0<Object> {
    public final AnimationTracker tracker;
    public final int kind;

    public TrackerStep(AnimationTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("AnchoredDraggableState drag inputs (TrackerStep kind " + kind + ")");
    }
}
