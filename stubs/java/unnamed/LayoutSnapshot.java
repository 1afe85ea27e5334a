// Stand-in for Compose's LazyListMeasureResult: copyWithScrollDeltaWithoutRemeasure, null when a remeasure is needed.
package unnamed;

public interface LayoutSnapshot {
    LayoutSnapshot shiftedBy(int delta, boolean updateAnimations);
}
