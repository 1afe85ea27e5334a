// Stand-in for Compose UI's Dialog(onDismissRequest, properties, content): the real Dialog.
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

object DialogHost {
    @JvmStatic
    fun show(onDismiss: Function0<*>, options: DialogOptions, content: ComposableBlock, composer: UiComposer, changed: Int) = composer.compose {
        Dialog({ onDismiss.invoke() }, options.real) { content.invoke(currentComposer, 0) }
    }
}
