// Stand-in for compose-ui's GraphicsLayerElement (Modifier.graphicsLayer) as renamed in the build.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * transformOrigin and both shadow colours are ignored, so graphicsLayer keeps its defaults.
 */
class LayerElement(scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, transformOrigin: Long, shape: ShapeSpec, clip: Boolean,
    ambientShadowColor: Long, spotShadowColor: Long) :
    DelegatingModifier(Modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha, shadowElevation = shadowElevation, shape = shape.real, clip = clip))
