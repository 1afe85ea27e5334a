// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat as its scroll observation reads it: the current semantics
// nodes, the focused node ids and infos, the view, the pending scrolls and notifySubtreeChanged.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

interface AccessibilityDelegate {
    val accessibilityFocusedId: Int
    val inputFocusedId: Int
    val accessibilityFocusedInfo: NodeInfo?
    val inputFocusedInfo: NodeInfo?
    val view: View
    val pendingHorizontalScrolls: MutableMap<Int, ScrollObservation.Range>
    val pendingVerticalScrolls: MutableMap<Int, ScrollObservation.Range>

    fun toVirtualViewId(semanticsNodeId: Int): Int

    fun currentNodes(): Map<Int, NodeWithBounds>

    fun boundsInScreen(node: NodeWithBounds): Rect

    fun notifySubtreeChanged(node: UiLayoutNode)

    /** AccessibilityNodeInfoCompat: the platform info it wraps. */
    class NodeInfo(@JvmField val info: AccessibilityNodeInfo)
}
