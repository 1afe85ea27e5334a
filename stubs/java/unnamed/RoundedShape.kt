// Stand-in for foundation's RoundedCornerShape as renamed in the build.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

class RoundedShape(real: RoundedCornerShape) : ShapeSpec(real)
