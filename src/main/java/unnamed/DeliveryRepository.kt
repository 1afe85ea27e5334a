/*
 * Exposes stored app data as shared state flows and checks the server for detour plans. The
 * constructor builds flows from DAO queries over the listed tables, shares each in the service
 * scope with an empty initial value, and combines the client and delivery source with settingsFlow
 * for the delivery and error views. syncPharmacy publishes the fetched plan into errorState and
 * uses reportedErrorKeys so that eventHandler hears about each new pushable plan once. fetchLatest
 * forces a reoptimize and runs a manual sync when it succeeds.
 */
package unnamed

import ca.ralvebex.driver.data.db.DriverDatabase
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class DeliveryRepository(
    db: DriverDatabase,
    public val appState: AuthManager,
    public val connectivity: DeliveryStatusService,
    public val preferences: SyncEngine,
    appStateHolder: AppStateHolder,
    public val syncService: DriverRepository,
    public val cacheDir: File,
    public val scope: ServiceScope,
) {
    /**
     * Receives the stop count of a newly seen pushable plan; while it is null, no call is made.
     */
    @JvmField
    public var eventHandler: ActionDispatcher? = null
    /**
     * Keys of plans already seen, as pharmacy|sorted ids; null after a reset, which is what marks
     * the next fetch as the first observation.
     */
    public var reportedErrorKeys: LinkedHashSet<String>? = null
    public val settingsFlow: StateFlow<Any?> = appState.state as StateFlow<Any?>
    public val pharmacyFlow: StateFlow<Any?> = appStateHolder.isOnline as StateFlow<Any?>
    public val activeFlow: StateFlow<Any?> = preferences.syncingFlow as StateFlow<Any?>
    public val pharmacySettingsFlow: StateFlow<Any?>
    public val usersFlow: StateFlow<Any?>
    public val pharmaciesFlow: StateFlow<Any?>
    public val clientsFlow: StateFlow<Any?>
    public val deliveriesFlow: StateFlow<Any?>
    public val deliveriesByStatusFlow: StateFlow<Any?>
    public val errorsFlow: StateFlow<Any?>
    public val errorState: MutableStateFlow<Any?>
    public val errorStateMirror: MutableStateFlow<Any?>

    init {
        val deliveryDao = db.deliveryDao()
        // One source over five client and delivery tables, reused by clientsFlow and by each of
        // the three combined flows below.
        val clientsSource = FlowFactory.createFlow(
            deliveryDao.database,
            true,
            arrayOf("client_addresses", "client_phones", "clients", "delivery_clients", "deliveries"),
            ActionDispatcher(9, deliveryDao),
        )
        val settingsDao = db.pharmacySettingsDao()
        val settingsSource = FlowFactory.createFlow(settingsDao.database, false, arrayOf("pharmacy_settings"), PendingActionQueryFunction(29, settingsDao))
        val policy = SharingPolicies.standard()
        val empty = InitialValues.EMPTY
        pharmacySettingsFlow = FlowSharing.shareIn(settingsSource, scope, policy, empty)
        val userDao = db.appUserDao()
        usersFlow = FlowSharing.shareIn(
            FlowFactory.createFlow(userDao.database, false, arrayOf("users"), DeliveryQueryAction(1, userDao)),
            scope,
            SharingPolicies.standard(),
            empty,
        )
        val pharmacyDao = db.pharmacyDao()
        pharmaciesFlow = FlowSharing.shareIn(
            FlowFactory.createFlow(pharmacyDao.database, false, arrayOf("pharmacies"), PendingActionQueryFunction(28, pharmacyDao)),
            scope,
            SharingPolicies.standard(),
            empty,
        )
        clientsFlow = FlowSharing.shareIn(MappedFlow(0, clientsSource), scope, SharingPolicies.standard(), empty)
        val deliveriesTransform = DeliveryTransform(3, null, 0)
        // deliveriesFlow and deliveriesByStatusFlow differ only in the last argument of their
        // DeliveryTransform, 0 versus 1.
        deliveriesFlow = FlowSharing.shareIn(CombinedFlow(clientsSource, settingsFlow, deliveriesTransform), scope, SharingPolicies.standard(), empty)
        val byStatusTransform = DeliveryTransform(3, null, 1)
        deliveriesByStatusFlow = FlowSharing.shareIn(CombinedFlow(clientsSource, settingsFlow, byStatusTransform), scope, SharingPolicies.standard(), empty)
        val errorsTransform = ErrorTransform(this, null)
        // The errors transform is given this repository as well as the combined inputs.
        errorsFlow = FlowSharing.shareIn(CombinedFlow(clientsSource, settingsFlow, errorsTransform), scope, SharingPolicies.standard(), empty)
        errorState = MutableStateFlow(null)
        // Both names refer to the same MutableStateFlow, so a write through errorState is seen
        // through errorStateMirror.
        errorStateMirror = errorState
    }

    public suspend fun syncPharmacy() {
        val session = appState.state.value
        // An empty user id clears the published plan and resets reportedErrorKeys, so the next
        // fetch counts as a first observation again.
        if (session.userId.length == 0) {
            errorState.value = null
            reportedErrorKeys = null
            return
        }
        val planResult = syncService.fetchDetourPlans()

        if (planResult is DetourPlanResult.Ok) {
            val plan = planResult.plan
            var previousPlans = reportedErrorKeys
            // Listener calls are skipped on the first fetch after a reset.
            val isFirstObservation = previousPlans == null
            if (previousPlans == null) {
                previousPlans = LinkedHashSet()
                reportedErrorKeys = previousPlans
            }
            if (plan != null) {
                val stopIds = plan.deliveryIds
                // add runs before the first-observation check, so keys from the first fetch are
                // recorded without notifying. Sorting makes the same stops in any order give one
                // key; for example, pharmacy P with ids [3, 1] gives P|1,3. A repeat makes add
                // return false, so each plan is announced at most once.
                if (plan.pushable && plan.state != "accepted" &&
                    previousPlans.add("${plan.pharmacy}|${stopIds.sorted().joinToString(",")}") &&
                    !isFirstObservation
                ) {
                    val listener = eventHandler
                    if (listener != null) {
                        listener.invoke(stopIds.size)
                    }
                }
            }
            // Published even when null, which replaces any earlier plan.
            errorState.value = plan
            return
        }
        // Pending leaves errorState and the seen keys unchanged.
        if (planResult == DetourPlanResult.Pending) {
            return
        }
        // Any other result type reaches the no-branch error.
        CoroutineErrors.noBranchMatched()
    }

    public suspend fun fetchLatest(): ReoptimizeResult {
        val result = syncService.forceReoptimize()
        if (result is ReoptimizeResult.Done) {
            // Only a Done result triggers the manual sync; the result is returned either way.
            preferences.syncWithLock(SyncTrigger.Manual)
        }
        return result
    }
}
