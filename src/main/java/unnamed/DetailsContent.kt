/*
 * Composes a single Text showing the delivery's primary client name, used as a dialog title.
 */
package unnamed

import androidx.compose.material3.Text
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt

/** The amount dialog's title: the client. */
class DetailsContent(private val kind: Int, private val details: DeliveryWithDetails) : (Any?, Any?) -> Unit {
    /**
     * The composer is cast to UiComposer and the text is composed through it.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        Text(DeliveryWithDetailsKt.getPrimaryClientName(details))
    }
}
