/*
 * Composes a text button labelled with the cancel string, DialogBlocks kind 13, that calls the
 * given dismiss callback.
 */
package unnamed

/** A dialog's cancel button. */
class DismissContent(private val kind: Int, private val onDismiss: Function0<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        DeliveryScreens.textButton(onDismiss, null, true, null, null, null, DialogBlocks.label(13), composer as UiComposer, 0, 2)
    }
}
