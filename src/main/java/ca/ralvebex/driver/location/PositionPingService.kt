package ca.ralvebex.driver.location

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The foreground service that pings the driver's position (minimal: filled in later). */
class PositionPingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
