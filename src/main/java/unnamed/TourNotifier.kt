package unnamed

import android.content.Context

/** Posts the "tour_updates" notifications (ActionDispatcher kind 4) from this context. */
class TourNotifier(@JvmField val context: Context)
