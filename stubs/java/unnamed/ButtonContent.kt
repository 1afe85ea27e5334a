// Stand-in for the content lambda of material3's Button as renamed in the build: the content color and label
// style provided, then a centred Row of the button's minimum size inside its padding.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.ButtonDefaults as RealButtonDefaults

class ButtonContent(private val contentColor: Long, private val padding: InnerPadding, private val content: Function3<*, *, *, *>) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as UiComposer).compose {
        CompositionLocalProvider(
            LocalContentColor provides colorOf(contentColor),
            LocalTextStyle provides LocalTextStyle.current.merge(MaterialTheme.typography.labelLarge),
        ) {
            Row(
                Modifier.defaultMinSize(RealButtonDefaults.MinWidth, RealButtonDefaults.MinHeight).padding(padding.real),
                Arrangement.Center,
                Alignment.CenterVertically,
            ) { (content as ComposableBlock).invoke(this, currentComposer, 0) }
        }
    }
}
