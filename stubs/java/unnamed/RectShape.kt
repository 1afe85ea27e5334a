// Stand-in for Compose's RectangleShape as renamed in the build.
package unnamed

import androidx.compose.ui.graphics.RectangleShape

class RectShape : ShapeSpec(RectangleShape)
