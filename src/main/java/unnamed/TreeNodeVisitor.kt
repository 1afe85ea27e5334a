/*
 * Visitor that writes into a shared ObjectRef. Mode 0 appends each ValueTreeNode's value to a list
 * created on the first visit. Any other mode stores the argument as a JsonElement, so later calls
 * overwrite earlier ones.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class TreeNodeVisitor(private val mode: Int, private val result: Ref.ObjectRef<Any?>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> {
                val nodeValue = (p as ValueTreeNode).value
                var collected = result.element as MutableList<NodeValue>?
                if (collected != null) {
                    collected.add(nodeValue)
                } else {
                    collected = mutableListOf(nodeValue)
                }
                result.element = collected
                // Skipping the subtree means that values of a collected node's descendants are
                // never added.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                result.element = p as JsonElement
                Unit
            }
        }
    }
}
