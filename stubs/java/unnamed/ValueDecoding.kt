// Stand-in for the decoder DeferredActionRunner kind 16 calls (origin not identified; the library's own work is not reproduced).
package unnamed

object ValueDecoding {
    @JvmStatic
    fun decode(input: DecodeInput, options: DecodeOptions): Any? = throw UnsupportedOperationException("ValueDecoding: library internal")
}
