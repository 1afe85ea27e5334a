/*
 * Describes a layout node by a style source and minimum and maximum line counts. create builds a
 * new LayoutNode that copies these three values, with both size hints set to -1. update brings an
 * existing node in line with this element and remeasures it when anything differs. equals and
 * hashCode compare these same three fields, so two elements with equal values count as the same
 * element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutElement extends NodeElement {
    public final int maxLines;
    public final int minLines;
    public final StyleSpec source;

    public LayoutElement(StyleSpec source, int minLines, int maxLines) {
        this.source = source;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    /**
     * The source is compared with areEqual, which treats two null sources as equal.
     */
    private boolean deepEquals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LayoutElement)) return false;
        LayoutElement other = (LayoutElement) o;
        return Intrinsics.areEqual(this.source, other.source) && this.minLines == other.minLines && this.maxLines == other.maxLines;
    }

    private int calculateHash() {
        // Mixes the three fields that deepEquals compares, using 31 as the multiplier, so equal
        // elements give equal hashes.
        int result = source.hashCode();
        result = 31 * result + minLines;
        result = 31 * result + maxLines;
        return result;
    }

    @Override
    public final Node create() {
        LayoutNode node = new LayoutNode();
        node.source = this.source;
        node.minLines = this.minLines;
        node.maxLines = this.maxLines;
        node.widthHint = -1;
        node.heightHint = -1;
        return node;
    }

    @Override
    public final void update(Node node) {
        LayoutNode layoutNode = (LayoutNode) node;
        boolean sourceChanged = !Intrinsics.areEqual(layoutNode.source, this.source);
        boolean minLinesChanged = layoutNode.minLines != this.minLines;
        boolean maxLinesChanged = layoutNode.maxLines != this.maxLines;

        if (sourceChanged || minLinesChanged || maxLinesChanged) {
            layoutNode.source = this.source;
            layoutNode.minLines = this.minLines;
            layoutNode.maxLines = this.maxLines;
            // Measurement uses the node's current layout direction, so it needs an attached node to
            // supply it.
            layoutNode.measured = TextMeasurer.measure(this.source, NodeAccess.requireLayoutNode(layoutNode).layoutDirection);
            layoutNode.dirty = true;
            DatabaseUtils.invalidate(layoutNode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return deepEquals(other);
    }

    @Override
    public final int hashCode() {
        return calculateHash();
    }
}
