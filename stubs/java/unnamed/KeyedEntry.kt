// Stand-in for a keyed entry whose key and current value the selector lambdas read (origin not identified).
package unnamed

class KeyedEntry(@JvmField val key: Any?, @JvmField val holder: Holder) {
    fun interface Holder {
        fun current(): Any?
    }
}
