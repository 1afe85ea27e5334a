// Stand-in for Compose foundation's API-34 outline: ActivityOptions allowed to start a background activity from a PendingIntent.
package unnamed

import android.app.ActivityOptions

object ActivityOptionsSupport {
    @JvmStatic
    fun applyStartMode(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
