package unnamed

import android.content.Context
import android.net.Uri
import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.ClientKt

/** The map card's navigate button: the address in the device's maps app, by its coordinate, else by its text. */
class AddressLinkClick(private val context: Context, private val address: AddressEntity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val point = ClientKt.getCoordinate(address)
        // A coordinate goes as is, e.g. "1.5,-2.25"; the text address is URL-encoded, since it can
        // hold spaces and commas.
        val query = if (point != null) "${point.latitude},${point.longitude}" else Uri.encode(ClientKt.getDisplayAddress(address))
        // If the launch throws, the tap does nothing.
        runCatching { DeferredActionRunner(context, 10, "geo:0,0?q=$query").invoke() }
    }
}
