// Stand-in for material3's DropdownMenu as renamed in the build: the real menu.
package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Offset, shape, colors, elevation and properties are dropped, unlike material3's DropdownMenu.
 */
object MenuSupport {
    @JvmStatic
    fun dropdown(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
                 shape: ShapeSpec?, containerColor: Long, tonalElevation: Float, content: ComposableBlock, composer: UiComposer, changed: Int) =
        composer.compose {
            DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier) { content.invoke(this, currentComposer, 0) }
        }
}
