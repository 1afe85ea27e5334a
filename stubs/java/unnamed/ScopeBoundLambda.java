// Stand-in for an R8-merged Compose pointer-input lambda (kind 6) bound to a scope and a node, handed to a handler as its argument.
package unnamed;

public final class ScopeBoundLambda {
    public final NestedGestureScope scope;
    public final int kind;
    public final GestureNode node;

    public ScopeBoundLambda(NestedGestureScope scope, int kind, GestureNode node) {
        this.scope = scope;
        this.kind = kind;
        this.node = node;
    }
}
