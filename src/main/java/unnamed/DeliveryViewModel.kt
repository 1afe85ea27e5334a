package unnamed

import ca.ralvebex.driver.MainActivity
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import java.io.File

/** What the screens read and do, over the services AppComponents built. */
class DeliveryViewModel(components: AppComponents) : androidx.lifecycle.ViewModel() {
    /**
     * Each component is cast to the service these screens use; a mismatch throws here, when the
     * view model is built.
     */
    private val auth = components.apiClient as AuthManager
    private val sync = components.pendingUploads as SyncEngine
    private val routing = components.settingsStore as DriverRepository
    private val repository = components.syncManager as DeliveryRepository
    private val status = repository.connectivity

    /**
     * With SupervisorJob, one failed launch does not cancel the others. The whole scope is
     * cancelled in onCleared.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The driver's open deliveries, in tour order. */
    @JvmField
    val deliveries: StateFlow<Any?> = repository.deliveriesFlow

    /**
     * The history tab's completed list.
     */
    @JvmField
    val completedDeliveries: StateFlow<Any?> = repository.deliveriesByStatusFlow

    /** The pharmacy settings that decide whether a delivery needs a photo or a signature. */
    @JvmField
    val selection: StateFlow<Any?> = repository.pharmacySettingsFlow

    @JvmField
    val profile: StateFlow<AuthUiState> = auth.state

    /** The detour plan offered to the driver, if any. */
    @JvmField
    val routeOffer: StateFlow<Any?> = repository.errorState

    /** The pharmacies: the map's route starts and ends at the deliveries' one. */
    @JvmField
    val pharmacies: StateFlow<Any?> = repository.pharmaciesFlow

    /** The road route through the map's stops, as the server computes it. */
    suspend fun routeGeometry(points: List<GeoPoint>) = routing.fetchRouteGeometry(points)

    /** The first refresh once signed in: the route is optimised if needed, then a full sync. */
    suspend fun refresh() {
        // The steps run in sequence, so an exception in one skips the ones after it.
        routing.ensureOptimized()
        sync.syncWithLock(SyncTrigger.Startup)
        repository.syncPharmacy()
    }

    /** The refresh every 30 s while signed in. */
    suspend fun refreshPeriodic() {
        sync.syncWithLock(SyncTrigger.Periodic)
        repository.syncPharmacy()
    }

    /** Marks a delivery delivered; the next open stop in tour order (none deferred) gets the arrival SMS. */
    suspend fun completeDelivery(delivery: DeliveryEntity, next: DeliveryEntity? = nextAfter(delivery)) = status.deliverIfInProgress(delivery, next)

    /**
     * The open list is already in tour order, so the first match is the next stop. The delivery
     * itself and deferred ones are skipped; the result is null when nothing is left. This is
     * evaluated when completeDelivery is called without next.
     */
    @Suppress("UNCHECKED_CAST")
    private fun nextAfter(delivery: DeliveryEntity) = (deliveries.value as List<DeliveryWithDetails>)
        .map { it.delivery }.firstOrNull { it.id != delivery.id && !DeliveryKt.isDeferred(it) }

    suspend fun updateCollectedAmount(delivery: DeliveryEntity, amount: Double) = status.updateCollectedAmount(delivery, amount)

    suspend fun confirmAll() = status.takePossessionForDriver()

    suspend fun respondToOffer(accept: Boolean) {
        // Does nothing when no plan is offered. The pharmacy is synced after the answer is sent.
        val plan = repository.errorState.value as UiDetourPlan? ?: return
        routing.respondToDetour(plan.pharmacy, if (accept) "accepted" else "declined")
        repository.syncPharmacy()
    }

    suspend fun sendDepartSms(): SmsResult? = routing.sendDepartSms()

    suspend fun reoptimize(): ReoptimizeResult = repository.fetchLatest()

    fun logout() = auth.logout()

    suspend fun setupPin(pin: String) = auth.setupPin(pin)

    suspend fun enableBiometric(activity: MainActivity, pin: String) = auth.authenticateBiometric(activity, pin)

    suspend fun disableQuickLogin() = auth.disableQuickLogin()

    /**
     * Also cancels work the sheets launched on scope, such as a delivery completion still in
     * progress.
     */
    override fun onCleared() = scope.cancel()

    // ---- the detail and action sheets, the route and history tabs ----

    /** The users the sync keeps: the drivers a delivery can be transferred to. */
    @JvmField
    val users: StateFlow<Any?> = repository.usersFlow

    /** The status changes the sheets make. */
    val statusService: DeliveryStatusService get() = status

    /** Where proof files wait for their upload. */
    val proofDir: File get() = sync.proofDir

    /** The routing API that records the cash close-out (submitValue). */
    val routingApi: DriverRepository get() = routing
}
