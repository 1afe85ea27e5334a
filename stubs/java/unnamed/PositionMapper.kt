// Stand-in for the position provider of a Compose popup/handle: the position of a placed node (a packed Offset).
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

fun interface PositionMapper {
    fun positionOf(node: LayoutCoordinates): Long
}
