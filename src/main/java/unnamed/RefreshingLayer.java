package unnamed;

public final class RefreshingLayer extends DelegatingNodeBase implements LocalsReadingNode, ReadObserver {
    public LayerNode node;
    public final InteractionFeed source;
    public final boolean enabled;
    public final float threshold;
    public final ColorSupplier callback;

    /**
     * Parameter names differ from the fields they set; the fields show their meaning.
     */
    public RefreshingLayer(InteractionFeed hostCtx, boolean productFlag, float phase, ColorSupplier fileMgr) {
        source = hostCtx;
        enabled = productFlag;
        threshold = phase;
        callback = fileMgr;
    }

    @Override
    public final void onResumeRefresh() {
        // Resume and invalidate both read the layer again under read tracking, so later state
        // changes refresh it.
        ObserverNodes.observeReads(this, new LayerUpdate(this, 0));
    }

    @Override
    public final void onInvalidateRefresh() {
        ObserverNodes.observeReads(this, new LayerUpdate(this, 0));
    }
}
