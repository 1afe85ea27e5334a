// Stand-in for Compose UI's LayoutNode as the owner's snapshot observer callbacks use it: still valid, requestRelayout (markDirty),
// requestRemeasure / requestLookaheadRemeasure (with their defaults) and invalidateLayer.
package unnamed;

public interface ObservedNode {
    boolean isValid();

    void markDirty(boolean forceRequest);

    void invalidateLayer();

    void requestRemeasure(boolean forceRequest);

    void requestLookaheadRemeasure(boolean forceRequest);

    static void markLayoutDirty(ObservedNode node, boolean forceRequest, int mask) {
        node.requestRemeasure(forceRequest);
    }

    static void markPlacementDirty(ObservedNode node, boolean forceRequest, int mask) {
        node.requestLookaheadRemeasure(forceRequest);
    }
}
