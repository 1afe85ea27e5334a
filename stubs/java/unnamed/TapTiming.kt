// Stand-in for Compose foundation's TapIndicationDelay: the platform tap timeout.
package unnamed

import android.view.ViewConfiguration

object TapTiming {
    @JvmStatic
    val indicationDelay: Long get() = ViewConfiguration.getTapTimeout().toLong()
}
