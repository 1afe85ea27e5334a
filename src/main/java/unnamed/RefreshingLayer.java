/*
 * Node holding an interaction feed, an enabled flag, a threshold and a color supplier. On both
 * resume and invalidation it runs the same LayerUpdate through ObserverNodes.observeReads, so a
 * refresh and an invalidation take identical paths.
 */
package unnamed;

public final class RefreshingLayer extends DelegatingNodeBase implements LocalsReadingNode, ReadObserver {
    public LayerNode node;
    public final InteractionFeed source;
    public final boolean enabled;
    public final float threshold;
    public final ColorSupplier callback;

    public RefreshingLayer(InteractionFeed source, boolean enabled, float threshold, ColorSupplier callback) {
        this.source = source;
        this.enabled = enabled;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final void onResumeRefresh() {
        ObserverNodes.observeReads(this, new LayerUpdate(this, 0));
    }

    @Override
    public final void onInvalidateRefresh() {
        ObserverNodes.observeReads(this, new LayerUpdate(this, 0));
    }
}
