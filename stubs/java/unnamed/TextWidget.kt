// Stand-in for material3's Text as renamed in the build: the real Text. The default mask follows material3's
// parameter order (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
// textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style).
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

object TextWidget {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeightValue?, letterSpacing: Long,
             decoration: Any?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: TextStyleSpec?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // This stub ignores fontSize, letterSpacing, lineHeight and overflow, which material3's
        // Text applies when they are given.
        Text(
            text,
            modifier ?: Modifier,
            color = if (given(2)) colorOf(color) else Color.Unspecified,
            fontWeight = fontWeight?.real,
            textDecoration = decoration as TextDecoration?,
            textAlign = textAlign?.real,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style.real else LocalTextStyle.current,
            fontSize = TextUnit.Unspecified,
        )
    }
}
