// Stand-in for compose-ui's materializeModifier as renamed in the build, and the route map the home screen opens.
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.R
import kotlinx.coroutines.flow.MutableStateFlow

object ModifierSupport {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: Modifier) = composer.real.materialize(modifier)

    /**
     * The tour's map: DeliveryMapScreen over the deliveries shown and the pharmacies, its deliver
     * button going to the home screen's selection handler; the way back to the list, and the
     * accepted route's link.
     */
    @JvmStatic
    @Composable
    fun routeMap(deliveries: ArrayList<*>, completedCount: Int, onSelect: Function1<*, *>, onMapSelect: Function2<*, *, *>, onClose: Function0<*>, routeLink: String?, stopCount: Int) {
        val source = onMapSelect as MapSelection
        val state = remember(source) { DeliveryMapUiState(MutableStateFlow(deliveries), MutableStateFlow(emptyList<Any>()), source.pharmacies, source) }
        state.deliveries.value = deliveries
        DeliveryMapHelper.DeliveryMapScreen(state, onSelect, UiComposer(currentComposer), 0)
        Row(Modifier.padding(10.dp), Arrangement.spacedBy(8.dp)) {
            Button({ onClose.invoke() }) { Text(stringResource(R.string.map_close)) }
            val context = LocalContext.current
            if (routeLink != null) OutlinedButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(routeLink))) }) {
                Text(stringResource(R.string.map_route_link, stopCount))
            }
        }
    }
}
