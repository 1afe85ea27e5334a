// Stand-in for the error node SuppliedFactory's default kind builds around a loader lambda (origin not identified).
package unnamed;

public final class ErrorNode {
    public final NodeLambda loader;

    public ErrorNode(NodeLambda loader) {
        this.loader = loader;
    }
}
