/*
 * Writes each item it is called with into the shared MutableState, so whatever reads that state
 * recomposes with it.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** Opens a delivery's action sheet. */
class DeliveryPicker(private val target: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        target.value = item
    }
}
