// Stand-in for the traversable node whose value a descendant traversal collects (TreeNodeVisitor mode 0).
package unnamed

interface ValueTreeNode {
    val value: NodeValue
}
