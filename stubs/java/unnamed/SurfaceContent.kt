// Stand-in for the body of material3's clickable Surface as renamed in the build: the real Surface, the content
// color and tonal elevation already provided by the caller.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SurfaceContent(
    private val modifier: Modifier, private val shape: ShapeSpec, private val color: Long, private val absoluteElevation: Float,
    private val border: BorderSpec?, private val interactionSource: InteractionSource, private val enabled: Boolean,
    private val onClick: Function0<*>, private val shadowElevation: Float, private val content: ComposableBlock,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        Surface(
            { onClick.invoke() }, modifier, enabled, shape.real, colorOf(color), LocalContentColor.current, 0.dp, shadowElevation.dp,
            border?.real,
        ) { content.invoke(currentComposer, 0) }
    }
}
