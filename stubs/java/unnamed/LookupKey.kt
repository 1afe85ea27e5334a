// Stand-in for the composition local an observeReads lambda reads from a node (origin not identified).
package unnamed

class LookupKey private constructor() {
    companion object {
        @JvmField
        val INSTANCE = LookupKey()
    }
}
