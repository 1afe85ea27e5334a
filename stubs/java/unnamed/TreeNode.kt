// Stand-in for Compose UI's TraversableNode as renamed in the build (a type alias).
package unnamed

typealias TreeNode = androidx.compose.ui.node.TraversableNode
