// Stand-in for material3's Icon as renamed in the build: the real Icon.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier

object IconWidget {
    @JvmStatic
    fun icon(icon: VectorIcon, contentDescription: String?, modifier: Modifier?, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        composer.compose { Icon(icon.real, contentDescription, modifier ?: Modifier, colorOf(tint)) }
}
