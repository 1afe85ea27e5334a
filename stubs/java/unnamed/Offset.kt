// Stand-in for Compose's geometry Offset as the merged savers build it (Java cannot build the value
// class): x in the high 32 bits, y in the low 32 bits; hands on to the real Offset.
package unnamed

import androidx.compose.ui.geometry.Offset as ComposeOffset

class Offset(@JvmField val bits: Long) {
    val offset: ComposeOffset get() = ComposeOffset(Float.fromBits((bits ushr 32).toInt()), Float.fromBits(bits.toInt()))

    companion object {
        fun of(offset: ComposeOffset) = Offset(offset.x.toRawBits().toLong() shl 32 or (offset.y.toRawBits().toLong() and 0xffffffffL))
    }
}
