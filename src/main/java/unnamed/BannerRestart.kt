package unnamed

import androidx.compose.ui.Modifier

/** pendingBanner's restart (kind 0 when nothing was pending, 1 otherwise). */
class BannerRestart(private val pending: Pair<*, *>?, private val modifier: Modifier, private val onUndo: Function0<*>, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        DeliveryScreens.pendingBanner(pending, modifier, onUndo, composer as UiComposer, CursorUtils.updateChangedFlags(changed or 1))
}
