// Stand-in for the drawing modifiers clip, clipToBounds and background as renamed in the build, and the outlined button's roles.
package unnamed

import androidx.compose.foundation.background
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
    fun clip(modifier: UiModifier, shape: ShapeSpec) = UiModifier(modifier.real.clip(shape.real))

    @JvmStatic
    fun clipToBounds(modifier: UiModifier) = UiModifier(modifier.real.clipToBounds())

    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: ShapeSpec) = UiModifier(modifier.real.background(colorOf(color), shape.real))

    @JvmStatic
    fun onKeyEvent(modifier: UiModifier, handler: KeyHandler): UiModifier = modifier
}
