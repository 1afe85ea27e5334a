// Stand-in for Compose's CompositionLocalProvider as renamed in the build, and the filled button's default elevation.
package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer

object ProviderSupport {
    /** FilledButtonTokens.ContainerElevation (level 0), in dp. */
    @JvmField
    val defaultElevation = 0f

    @JvmStatic
    fun provide(values: Array<ProvidedValue>, content: ComposableBlock, composer: UiComposer, changed: Int) = composer.compose {
        CompositionLocalProvider(*Array(values.size) { values[it].real }) { content.invoke(currentComposer, 0) }
    }
}
