// Stand-in for the position provider of a Compose popup/handle: the position of a placed node (a packed Offset).
package unnamed

fun interface PositionMapper {
    fun positionOf(node: PlacedNode): Long
}
