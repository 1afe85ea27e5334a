// Stand-in for Compose's TextAlign as renamed in the build: the alignment of a raw value (3 = Center).
package unnamed

import androidx.compose.ui.text.style.TextAlign

class TextAlignValue(value: Int) {
    val real = TextAlign.values()[value - 1]
}
