// Stand-in for the empty extras a registry binding is made with (an empty CreationExtras-like object).
package unnamed

class EmptyMapping private constructor() {
    companion object {
        @JvmField
        val instance = EmptyMapping()
    }
}
