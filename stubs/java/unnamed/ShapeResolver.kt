// Stand-in for material3's ShapeKeyTokens.value (the theme's shape for a token) as renamed in the build.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme

object ShapeResolver {
    @JvmStatic
    fun shape(token: Any, composer: UiComposer): ShapeSpec = when (token as ShapeRole) {
        ShapeRole.CornerFull -> RoundedShape(CircleShape)
        ShapeRole.CornerExtraSmall -> ShapeSpec(composer.composeValue { MaterialTheme.shapes.extraSmall })
    }
}
