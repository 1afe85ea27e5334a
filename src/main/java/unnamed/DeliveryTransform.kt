package unnamed

import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryStatus
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt
import kotlin.coroutines.Continuation

/**
 * The combine transforms of DeliveryRepository over (deliveries with details, auth state): the
 * signed-in driver's deliveries in tour order, variant 0 the open ones, variant 1 the completed ones.
 */
class DeliveryTransform(arity: Int, completion: Continuation<*>?, private val variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(deliveries: Any?, auth: Any?): Any? {
        val driverId = (auth as AuthUiState).userId
        @Suppress("UNCHECKED_CAST")
        val mine = (deliveries as List<DeliveryWithDetails>).filter { driverId.isNotEmpty() && it.delivery.driverId == driverId }
        val completed = setOf(DeliveryStatus.Delivered, DeliveryStatus.Returned)
        // Variant 1 keeps Delivered and Returned; any other variant keeps every other status.
        return DeliveryWithDetailsKt.sortedByTour(mine.filter { (DeliveryKt.getDeliveryStatus(it.delivery) in completed) == (variant == 1) })
    }
}

/** The combine transform of DeliveryRepository's errorsFlow: the driver's delivered deliveries with a shortfall. */
class ErrorTransform(repository: DeliveryRepository, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(deliveries: Any?, auth: Any?): Any? {
        val driverId = (auth as AuthUiState).userId
        @Suppress("UNCHECKED_CAST")
        return (deliveries as List<DeliveryWithDetails>).filter {
            // Only Delivered counts, so Returned deliveries never appear. An empty user id here
            // matches deliveries whose driverId is also empty.
            it.delivery.driverId == driverId && DeliveryKt.getDeliveryStatus(it.delivery) == DeliveryStatus.Delivered &&
                DeliveryKt.getHasShortfall(it.delivery)
        }
    }
}
