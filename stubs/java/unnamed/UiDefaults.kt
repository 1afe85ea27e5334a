// Stand-in for the grab-bag of renamed Compose helpers the screens call: LaunchedEffect, DisposableEffect,
// rememberCoroutineScope's scope, listOf, the index-overflow error, RectangleShape, the disabled-content role and alpha,
// Icons.Filled.Done and the map's icons; and the home screen's button and dialog labels (DeliveryScreens' ComposableSingletons).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object UiDefaults {
    @JvmField val showMapLabel: ComposableBlock = DeliveryScreens.block1511389645
    @JvmField val confirmAllLabel: ComposableBlock = DeliveryScreens.block1999436751
    @JvmField val acceptLabel: ComposableBlock = DeliveryScreens.blockMinus462787244
    @JvmField val declineLabel: ComposableBlock = DeliveryScreens.block1928719957
    @JvmField val confirmAllTitle: ComposableBlock = DeliveryScreens.block1594646098
    @JvmField val accountDialogTitle: ComposableBlock = DeliveryScreens.blockMinus555589099
    @JvmField val accountDialogText: ComposableBlock = DeliveryScreens.block785824059

    @JvmField
    val rectangleShape = RectShape()

    @JvmField
    val disabledContentRole = ColorRole.OnSurface

    @JvmField
    val disabledAlpha = 0.38f

    @JvmStatic
    fun doneIcon() = VectorIcon(Icons.Filled.Done)

    /** The map's legend and navigate-button icons. */
    @JvmStatic
    fun placeIcon() = VectorIcon(Icons.Filled.Place)

    @JvmStatic
    fun navigationIcon() = VectorIcon(Icons.AutoMirrored.Filled.Send)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: UiComposer, key: Any?, block: Function2<*, *, *>) =
        composer.compose { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: UiComposer) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** What rememberCoroutineScope remembers: the composition's scope (the caller keeps it in its slot). */
    @JvmStatic
    fun rememberScope(composer: UiComposer) = CoroutineScopeRef(composer)

    @JvmStatic
    fun listOf(items: Array<Any?>) = items.asList()

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
