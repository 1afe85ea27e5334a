// Stand-in for the renamed runtime and resource helpers the screens call: mutableStateOf, stringResource,
// stringResource(id, args) and the cached Icons.Filled.Settings; part of the StateUtils facade.
@file:JvmMultifileClass
@file:JvmName("StateUtils")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

fun stringResource(id: Int, composer: UiComposer): String = composer.composeValue { stringResource(id) }

fun formattedString(id: Int, args: Array<Any?>, composer: UiComposer): String = composer.composeValue { stringResource(id, *(args as Array<Any>)) }

var settingsIcon: VectorIcon? = null
