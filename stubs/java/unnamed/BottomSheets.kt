// Stand-in for material3's ModalBottomSheet as renamed in the build: the real sheet, its container color given.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object BottomSheets {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun modal(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, gestures: Boolean, shape: ShapeSpec?,
              containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: ComposableBlock,
              composer: UiComposer, changed: Int) = composer.compose {
        // Only dismiss, modifier and container color pass on; all other settings keep material3
        // defaults.
        ModalBottomSheet({ onDismissRequest.invoke() }, modifier ?: Modifier, containerColor = colorOf(containerColor)) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
