// Stand-in for Compose foundation's DraggableAnchors: the position of an anchor value (NaN when it has none).
package unnamed

interface AnimationSource {
    fun positionOf(value: Any?): Float
}
