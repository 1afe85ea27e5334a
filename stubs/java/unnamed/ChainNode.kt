// Stand-in for Compose UI's Modifier.Node as a node-chain walk reads it: its kind bits, those of its children, its child and its
// next delegate sibling.
package unnamed

interface ChainNode {
    val kindSet: Int
    val childKindSet: Int
    val child: ChainNode?
    val nextSibling: ChainNode?
}
