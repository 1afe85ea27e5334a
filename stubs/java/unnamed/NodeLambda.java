// Stand-in for an R8-merged lambda over a ContentNode (origin not identified; only built, never run here).
package unnamed;

public final class NodeLambda {
    public final int kind;
    public final ContentNode node;

    public NodeLambda(int kind, ContentNode node) {
        this.kind = kind;
        this.node = node;
    }
}
