/*
 * Runs as a location-type foreground service. onCreate posts the ongoing notification, starts
 * feeding the repository's delivery flow into a collector built on this service, and asks for GPS
 * fixes every 30 seconds on the main looper. Each fix is posted through the DriverRepository held
 * in settingsStore, together with the pharmacy of the first open delivery, in a coroutine of the
 * service's scope. onDestroy unregisters the fixes and cancels the scope, which ends the feed and
 * any post in flight.
 */
package ca.ralvebex.driver.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import ca.ralvebex.driver.DriverApp
import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DeliveryFlowCollector
import unnamed.DeliveryRepository
import unnamed.DriverRepository

/**
 * Foreground service that posts the driver's position, with the pharmacy of the tour, while the
 * driver has deliveries; it stops when the list empties.
 */
class PositionPingService : Service(), LocationListener {
    /**
     * SupervisorJob: one failing post does not cancel the delivery feed or the other posts. Main
     * keeps these coroutines on the thread the location callbacks arrive on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var feed: Job? = null

    /** The driver's open deliveries, fed by the delivery list. */
    @JvmField
    var deliveries: List<DeliveryWithDetails> = emptyList()

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.position_channel_name), NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.position_notification_title))
            .setOngoing(true)
            .build()
        // Runs before any location is requested, with the location service type.
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        val components = (application as DriverApp).components
        val repository = components.syncManager as DeliveryRepository
        // Each list from the flow goes to a new DeliveryFlowCollector built with kind 4 and this
        // service. The job is kept in feed, and the scope's cancel ends it.
        feed = scope.launch { repository.deliveriesFlow.collect { DeliveryFlowCollector(4, this@PositionPingService).emit(it) } }
        // A minimum distance of 0 means fixes arrive at the interval even when the driver stands
        // still.
        getSystemService(LocationManager::class.java)!!
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL_MS, 0f, this, Looper.getMainLooper())
    }

    /**
     * START_STICKY: after the system kills the service it may recreate it with a null intent,
     * which is ignored here anyway.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = DEFAULT_FLAGS

    override fun onLocationChanged(location: Location) {
        val routing = (application as DriverApp).components.settingsStore as DriverRepository
        // Null when the list is empty. A fix then goes out without a pharmacy.
        val pharmacy = deliveries.firstOrNull()?.delivery?.pharmacyId
        scope.launch {
            // Bearing, speed and accuracy are sent only when the fix carries them. A fix without
            // speed sends null, not 0.0.
            routing.postPosition(
                location.latitude, location.longitude,
                location.bearing.toDouble().takeIf { location.hasBearing() },
                location.speed.toDouble().takeIf { location.hasSpeed() },
                location.accuracy.toDouble().takeIf { location.hasAccuracy() },
                pharmacy,
            )
        }
    }

    override fun onDestroy() {
        // Updates are removed before the scope is cancelled, so no new fix launches into a
        // cancelled scope.
        getSystemService(LocationManager::class.java)!!.removeUpdates(this)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = START_STICKY
        private const val CHANNEL = "position"
        private const val NOTIFICATION_ID = 7
        private const val INTERVAL_MS = 30_000L
    }
}
