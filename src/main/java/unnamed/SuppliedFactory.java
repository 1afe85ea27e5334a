/*
 * Supplies a node on demand: case 0 creates an anchor and attaches it under the scene root of the
 * stored node, and any other case returns an error node wrapping a callback over that node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuppliedFactory implements Function0 {
    public final int caseId;
    public final ContentNode node;

    public SuppliedFactory(ContentNode node, int caseId) {
        this.caseId = caseId;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        AnchorNode anchorParent;
        switch (this.caseId) {
            case 0:
                anchorParent = new AnchorNode();

                this.node.getScene().getRoot().children.add(anchorParent);
                return anchorParent;

            default:
                return new ErrorNode(new NodeLambda(6, this.node));
        }
    }
}
