// Stand-in for Compose foundation's CoreTextField, which ContentRenderer's restart lambda calls again; the composable is internal to
// the library and is not reproduced.
package unnamed

import androidx.compose.ui.Modifier

object ContentFunctions {
    @JvmStatic
    fun render(
        value: Listener, onValueChange: Function1<*, *>, modifier: Modifier, textStyle: ShapeSpec, visualTransformation: TypographyStyle,
        onTextLayout: Function1<*, *>, interactionSource: Flow, cursorBrush: TextStyleHolder, softWrap: Boolean, maxLines: Int, minLines: Int,
        imeOptions: PaddingSpec, keyboardActions: InsetsSpec, enabled: Boolean, decorationBox: ContentSlot, composer: UiComposer, changed: Int,
        changed1: Int,
    ): Unit = throw UnsupportedOperationException("CoreTextField: library internal")
}
