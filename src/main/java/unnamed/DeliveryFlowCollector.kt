/*
 * Receives values from a flow and handles each one according to kind, casting payload to the
 * object that branch acts on. One branch starts stylus handwriting on the payload's view, and
 * another keeps a running list of active hover, focus and press interactions. Others forward a
 * float, or filter deliveries and emit them sorted by tour to a downstream collector. The last
 * stores the delivery list on a location service and stops the service when that list is empty.
 */
package unnamed

import android.os.Build
import android.view.View
import ca.ralvebex.driver.data.model.DeliveryStatus
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt
import ca.ralvebex.driver.location.PositionPingService
import kotlinx.coroutines.flow.FlowCollector

class DeliveryFlowCollector(val kind: Int, val payload: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val value = value as Unit
                val host = payload as HandwritingController
                // Stylus handwriting is started only on API 34 and later; on older versions the
                // value is consumed without any effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }

                return Unit
            }

            1 -> {
                val value = value as UserInteraction
                val interactions = payload as InteractionList
                // Start events are added and matching end or cancel events remove the interaction
                // they refer to, so the list holds only interactions still in progress.
                if (value is HoverStart) {
                    interactions.add(value)
                } else if (value is HoverEnd) {
                    interactions.remove(value.hover)
                } else if (value is FocusGained) {
                    interactions.add(value)
                } else if (value is FocusLost) {
                    interactions.remove(value.focus)
                } else if (value is PressStart) {
                    interactions.add(value)
                } else if (value is PressEnd) {
                    interactions.remove(value.press)
                } else if (value is PressCancel) {
                    interactions.remove(value.press)
                }

                return Unit
            }

            2 -> {
                val value = value as List<*>
                val receiver = payload as FlowCollector<Any?>
                val list = ArrayList<DeliveryWithDetails>()

                // Keeps ready deliveries that no driver has taken yet
                for (element in value) {
                    val details = element as DeliveryWithDetails
                    if (details.delivery.status == DeliveryStatus.Ready.raw) {
                        val driverId = details.delivery.driverId
                        // A delivery is taken when its driverId is non-empty; a null or empty id
                        // counts as unassigned and is kept.
                        if (driverId != null && driverId.length != 0) {
                            continue
                        }
                        list.add(details)
                    }
                }

                // The filtered list is sorted by tour before it is emitted, and an empty list is
                // still emitted.
                receiver.emit(DeliveryWithDetailsKt.sortedByTour(list))
                return Unit
            }

            3 -> {
                val value = (value as Number).toFloat()
                val forwarder = payload as FloatForwarder
                forwarder.target.accept(value)

                return Unit
            }

            else -> {
                val value = value as List<DeliveryWithDetails>
                val service = payload as PositionPingService
                service.deliveries = value

                // An empty list stops the service, so the last stored value is empty.
                if (value.isEmpty()) {
                    service.stopSelf()
                }

                return Unit
            }
        }
    }

}
