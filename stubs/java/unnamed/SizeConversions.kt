// Stand-in for Compose's IntSize.toSize(): packed ints to packed floats.
package unnamed

object SizeConversions {
    @JvmStatic
    fun toSize(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = size.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
