// Stand-in for Compose foundation's BackgroundNode as its outline lambda reads it: the shape and the outline built from it.
package unnamed

class OutlineNode(@JvmField val shape: Shape) {
    @JvmField
    var outline: Any? = null
}
