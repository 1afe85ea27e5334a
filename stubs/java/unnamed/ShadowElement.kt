// Stand-in for Compose UI's shadow modifier element as the context menu adds it: a 3 dp shadow (the elevation R8 folded in) with its
// shape, clip and colours.
package unnamed

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ShadowElement(shape: ShapeSpec, clip: Boolean, ambientColor: Long, spotColor: Long) :
    DelegatingModifier(Modifier.shadow(3.dp, shape.real, clip, colorOf(ambientColor), colorOf(spotColor)))
