// Stand-in for Compose's ImageVector.Builder as renamed in the build (materialIcon's builder and addPath).
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class IconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                  autoMirror: Boolean, mask: Int) {
    /**
     * Drops tint and blendMode, so ImageVector.Builder's default tint and blend mode apply.
     */
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = VectorIcon(real.build())

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: IconBuilder, nodes: List<*>, fill: SolidFill) {
            builder.real.addPath(nodes as List<PathNode>, fill = fill.real)
        }
    }
}
