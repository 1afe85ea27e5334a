// Stand-in for Compose foundation's ContextMenuSpec: the context menu's item alignment, paddings, icon size and label text values.
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object ItemDefaults {
    @JvmField
    val verticalAlignment = Alignments.centerVertically

    @JvmField
    val horizontalPadding = 12f

    @JvmField
    val verticalPadding = 8f

    /** The icon size. */
    @JvmField
    val iconPadding = 24f

    /** In sp. */
    @JvmField
    val fontSize = 14f

    @JvmField
    val fontWeight = FontWeightValue(FontWeight.Medium)

    /** In sp. */
    @JvmField
    val letterSpacing = 0.1f

    @JvmField
    val textMode: Any = TextAlign.Start

    /** In sp. */
    @JvmField
    val lineHeight = 20f
}
