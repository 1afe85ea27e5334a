// Stand-in for foundation's shape factories (RoundedCornerShape(dp), CircleShape) as renamed in the build.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))

    @JvmStatic
    fun circle() = RoundedShape(CircleShape)
}
