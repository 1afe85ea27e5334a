// Stand-in for Compose's Shape as renamed in the build: holds the real shape.
package unnamed

import androidx.compose.ui.graphics.Shape

open class ShapeSpec(@JvmField val real: Shape) {
    override fun equals(other: Any?) = other is ShapeSpec && other.real == real

    override fun hashCode() = real.hashCode()
}
