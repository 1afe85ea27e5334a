// Stand-in for foundation's BorderModifierNodeElement (Modifier.border) as renamed in the build.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BorderElement(width: Float, brush: SolidFill, shape: RoundedShape) :
    DelegatingModifier(Modifier.border(width.dp, brush.real, shape.real))
