/*
 * Small composables and a formatter for the home screen: a status label drawn as a rounded chip in
 * palette colours, amounts in Canadian French currency style, and a header that shows tour
 * progress as text and as a bar.
 */
package unnamed

import ca.ralvebex.driver.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.data.model.DeliveryStatus
import java.text.NumberFormat
import java.util.Locale

/** The home screen's small pieces: the status badge, money, the progress header. */
object DeliveryWidgets {
    @JvmStatic
    @Composable
    fun statusBadge(status: DeliveryStatus, size: Float) {
        // The label comes from the status's string resource. Clip comes before background, so the
        // chip fill takes the 6 dp rounded corners; the padding is applied inside the fill.
        Text(
            stringResource(status.labelRes),
            Modifier.clip(RoundedCornerShape(6.dp)).background(colorOf(Palette.chipBackground)).padding(horizontal = 6.dp, vertical = 2.dp),
            color = colorOf(Palette.chipText), style = TextStyles.captionStyle.real,
        )
    }

    /**
     * A new currency formatter is made on each call. Canadian French puts a comma before the cents
     * and the dollar sign after the number, as in 12,50 $.
     */
    @JvmStatic
    fun formatMoney(amount: Double): String = NumberFormat.getCurrencyInstance(Locale.CANADA_FRENCH).format(amount)

    /** How far the tour is: completed of total. */
    @JvmStatic
    @Composable
    fun progressHeader(active: Int, completed: Int, total: Int, modifier: Modifier) {
        Column(modifier.fillMaxWidth()) {
            // The format arguments are passed as completed, total, active, in that order.
            Text(stringResource(R.string.progress_header, completed, total, active), style = TextStyles.smallStyle.real, color = colorOf(Palette.textSecondary))
            // Zero total shows an empty bar instead of dividing 0 by 0. For example, 3 completed
            // of 12 gives 0.25.
            LinearProgressIndicator({ if (total == 0) 0f else completed.toFloat() / total }, Modifier.fillMaxWidth().padding(vertical = 4.dp))
        }
    }

    /** compose-ui's Modifier.onFocusChanged, for the library's tooltip anchor. */
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, handler: FocusHandler) = modifier
}
