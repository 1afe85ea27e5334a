// Stand-in for Compose's ScopeUpdateScope as renamed in the build: the build writes its restart lambda to the
// updater field; the real scope is handed a block that reads the field at recomposition, on a UiComposer.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class RestartScope(real: ScopeUpdateScope) : ScopeUpdateScope {
    @JvmField
    var updater: Function2<*, *, *>? = null

    init {
        real.updateScope { composer, changed ->
            @Suppress("UNCHECKED_CAST")
            (updater as Function2<Any?, Any?, Any?>?)?.invoke(composer as? UiComposer ?: UiComposer(composer), changed)
        }
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        updater = block
    }
}
