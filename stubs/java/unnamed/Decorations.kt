// Stand-in for the drawing modifiers clip, clipToBounds and background as renamed in the build, and the outlined button's roles.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds

object Decorations {
    @JvmField
    val outlineRole = ColorRole.Outline

    @JvmField
    val contentRole = ColorRole.Primary

    @JvmField
    val disabledRole = ColorRole.OnSurface

    @JvmField
    val disabledAlpha = 0.38f

    @JvmStatic
    fun clip(modifier: Modifier, shape: ShapeSpec) = modifier.clip(shape.real)

    @JvmStatic
    fun clipToBounds(modifier: Modifier) = modifier.clipToBounds()

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: ShapeSpec) = modifier.background(colorOf(color), shape.real)

    /**
     * Ignores handler; Compose's onKeyEvent adds a node that receives key events.
     */
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: KeyHandler): Modifier = modifier
}
