// The app's text styles on the home screen.
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style is built once and shared as a static field. Sizes run from 12 to 20 sp.
 */
object TextStyles {
    @JvmField val headerStyle = TextStyleSpec(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
    @JvmField val nameStyle = TextStyleSpec(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    /**
     * Body and amount share 15 sp and differ only in weight.
     */
    @JvmField val bodyStyle = TextStyleSpec(TextStyle(fontSize = 15.sp))
    @JvmField val smallStyle = TextStyleSpec(TextStyle(fontSize = 13.sp))
    @JvmField val captionStyle = TextStyleSpec(TextStyle(fontSize = 12.sp))
    @JvmField val amountStyle = TextStyleSpec(TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
    /**
     * Only the section style widens letter spacing, on top of the same 13 sp size that smallStyle
     * uses.
     */
    @JvmField val sectionStyle = TextStyleSpec(TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp))
}
