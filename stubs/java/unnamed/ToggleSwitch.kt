// Stand-in for material3's Switch as renamed in the build: the real switch (the build passes no enabled flag).
package unnamed

import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier

object ToggleSwitch {
    /**
     * Ignores enabled and colors, unlike material3's Switch.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: UiComposer, changed: Int) =
        composer.compose { Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier) }
}
