// Stand-in for Compose's ImageVector as renamed in the build.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class VectorIcon(@JvmField val real: ImageVector)
