// Stand-in for Compose UI's TraverseDescendantsAction as renamed in the build (a type alias).
package unnamed

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
