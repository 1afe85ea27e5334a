// Stand-in for Compose's CompositionLocal as renamed in the build: the real local, read and provided through the
// build's own value types where they differ (DpValue for Dp, ColorValue for Color, ThemeColors for ColorScheme).
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal

class CompositionLocalKey @JvmOverloads constructor(
    private val real: CompositionLocal<*>,
    private val toApp: (Any?) -> Any? = { it },
    private val toReal: (Any?) -> Any? = { it },
) {
    @Suppress("UNCHECKED_CAST")
    fun read(composer: Composer): Any? = toApp(composer.consume(real as CompositionLocal<Any?>))

    @Suppress("UNCHECKED_CAST")
    fun provides(value: Any?) = ProvidedValue((real as ProvidableCompositionLocal<Any?>) provides toReal(value))
}
