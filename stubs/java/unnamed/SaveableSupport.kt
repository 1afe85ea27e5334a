// Stand-in for runtime-saveable's rememberSaveable as renamed in the build: the real one; the state it keeps is
// saved by its value. Also its default saver autoSaver() (its restore is MultiConverter kind 11, the identity).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableSupport {
    @JvmField
    val defaultConverter = ValueConverter(MultiConverter(11))

    private val stateSaver = Saver<MutableState<Any?>, Any>({ it.value }, { mutableStateOf(it) })

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: UiComposer): Any? =
        composer.composeValue { rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as MutableState<Any?> } }
}
