// Stand-in for Compose foundation's CoreTextField, which ContentRenderer's restart lambda calls again; the composable is internal to
// the library and is not reproduced.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.VisualTransformation

object ContentFunctions {
    @JvmStatic
    fun render(
        value: Listener, onValueChange: Function1<*, *>, modifier: Modifier, textStyle: ShapeSpec, visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>, interactionSource: MutableInteractionSource, cursorBrush: Brush, softWrap: Boolean, maxLines: Int, minLines: Int,
        imeOptions: ImeOptions, keyboardActions: KeyboardActions, enabled: Boolean, decorationBox: ContentSlot, composer: UiComposer, changed: Int,
        changed1: Int,
    ): Unit = throw UnsupportedOperationException("CoreTextField: library internal")
}
