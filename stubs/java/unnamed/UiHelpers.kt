// Stand-in for the renamed Compose helpers collectAsState, checkArity and Modifier.clickable.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.flow.StateFlow

object UiHelpers {
    /** The real collectAsState; its state is the remembered mutable state it collects into. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectState(flow: Any, composer: UiComposer): MutableState<Any?> = composer.composeValue {
        (flow as StateFlow<Any?>).collectAsState() as MutableState<Any?>
    }

    @JvmStatic
    fun checkArity(arity: Int, function: Any) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
    }

    /**
     * Ignores enabled and label, unlike Modifier.clickable.
     */
    @JvmStatic
    fun clickable(mask: Int, modifier: Modifier, label: Any?, onClick: Function0<*>, enabled: Boolean) =
        modifier.clickable { onClick.invoke() }
}
