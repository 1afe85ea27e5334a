// Placeholders for the sheets and tabs the home screen opens, written in their own work; removed when they land.
@file:JvmMultifileClass
@file:JvmName("LayoutUtils")

package unnamed

import androidx.compose.runtime.Composable
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryWithDetails

object DetailSheet {
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, details: DeliveryWithDetails, onClose: () -> Unit) {
    }
}

object ActionSheet {
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, delivery: DeliveryEntity, onClose: () -> Unit) {
    }
}

object RouteScreen {
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, onSelect: (DeliveryWithDetails) -> Unit) {
    }
}

@Composable
fun historyScreen(viewModel: DeliveryViewModel) {
}
