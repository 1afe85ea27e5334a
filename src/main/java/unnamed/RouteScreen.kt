package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.ClientKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt
import kotlinx.coroutines.launch

/** Tab 1: the stops in tour order, and the forced re-optimisation with its outcome. */
object RouteScreen {
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, onSelect: (DeliveryWithDetails) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val stops = viewModel.deliveries.collectAsState().value as List<DeliveryWithDetails>
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        var message by remember { mutableStateOf<String?>(null) }
        Column(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = {
                scope.launch {
                    message = when (val result = viewModel.reoptimize()) {
                        is ReoptimizeResult.Done -> context.getString(if (result.reoptimized) R.string.route_reoptimized else R.string.route_already_optimal)
                        is ReoptimizeResult.RateLimited -> context.getString(R.string.route_rate_limited, result.retryAfterSeconds)
                        ReoptimizeResult.Failed -> context.getString(R.string.route_failed)
                    }
                }
            }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(stringResource(R.string.route_reoptimize)) }
            message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            LazyColumn {
                itemsIndexed(stops) { index, stop ->
                    Row(Modifier.fillMaxWidth().clickable(onClick = DeferredActionRunner(onSelect, 14, stop) as () -> Unit).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text("${index + 1}", style = MaterialTheme.typography.titleMedium)
                        Column {
                            Text(DeliveryWithDetailsKt.getPrimaryClientName(stop))
                            stop.address?.let { Text(ClientKt.getDisplayAddress(it), style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
        }
    }
}
