// Stand-in for Compose UI's NodeCoordinator as its layer updates read it: the shared layer scope, the last shape and clip, the
// measured size, its tail node and its layout node (requestLayerUpdate).
package unnamed

abstract class Coordinator {
    @JvmField
    var lastShape: Shape? = null

    @JvmField
    var lastClip: Boolean = false

    @JvmField
    var shapeInitialized: Boolean = false

    abstract val measuredSize: Long
    abstract val layoutOwner: Owner

    abstract fun tailNode(): Tail

    interface Owner {
        fun requestLayerUpdate()
    }

    interface Tail {
        val isAttached: Boolean
    }

    companion object {
        /** The scope every layer block writes into before the coordinator reads it back. */
        @JvmStatic
        lateinit var sharedLayerScope: LayerScope
    }
}
