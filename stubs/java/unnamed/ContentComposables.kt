// Stand-in for Compose foundation's context-menu area composable around a text field's content (its text-field form); the library's
// composable is internal to it and is not reproduced.
package unnamed

object ContentComposables {
    @JvmStatic
    fun render(state: TextSelectionState, content: ContentSlot, composer: UiComposer, changed: Int): Unit =
        throw UnsupportedOperationException("ContextMenuArea: library internal")
}
