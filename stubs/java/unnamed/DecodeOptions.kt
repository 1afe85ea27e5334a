// Stand-in for the decode options DeferredActionRunner kind 16 uses (origin not identified): the standard ones.
package unnamed

class DecodeOptions private constructor() {
    companion object {
        @JvmField
        val standard = DecodeOptions()
    }
}
