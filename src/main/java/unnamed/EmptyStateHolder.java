/*
 * Keyed node whose getEmptyState always returns the shared EmptyKey instance.
 */
package unnamed;

public final class EmptyStateHolder extends NodeBase implements KeyedNode {
    public StateRef state;

    @Override
    public final Object getEmptyState() {
        return EmptyKey.instance;
    }
}
