// Stand-in for the renamed layout and material helpers the screens call: Modifier.padding forms, PaddingValues,
// rememberComposableLambda and material3's AlertDialog; part of the LayoutUtils facade.
@file:JvmMultifileClass
@file:JvmName("LayoutUtils")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** padding(horizontal, vertical)$default: a bit of the mask leaves that side at 0. */
fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    paddingXY(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

/** PaddingValues(horizontal, vertical)$default with the horizontal side left out. */
fun contentPadding(mask: Int, vertical: Float) = PaddingSet(PaddingValues(vertical = vertical.dp))

/** rememberComposableLambda: one block per place, its lambda brought up to date. */
fun rememberLambda(key: Int, lambda: Any, composer: UiComposer): ComposableBlock {
    val slot = composer.real.rememberedValue()
    if (slot === Composer.Empty) {
        return ComposableBlock(lambda, true, key).also { composer.real.updateRememberedValue(it) }
    }
    return (slot as ComposableBlock).also { it.update(lambda) }
}

/**
 * Ignores shape, colors and properties, which material3's AlertDialog applies.
 */
fun alertDialog(onDismissRequest: Function0<*>, confirmButton: ComposableBlock, modifier: Modifier?, dismissButton: ComposableBlock?,
                title: ComposableBlock?, text: ComposableBlock?, shape: ShapeSpec?, containerColor: Long, iconColor: Long, titleColor: Long,
                textColor: Long, properties: Any?, composer: UiComposer, changed: Int, defaults: Int) = composer.compose {
    AlertDialog(
        { onDismissRequest.invoke() },
        { confirmButton.invoke(currentComposer, 0) },
        modifier ?: Modifier,
        dismissButton?.let { { it.invoke(currentComposer, 0) } },
        title = title?.let { { it.invoke(currentComposer, 0) } },
        text = text?.let { { it.invoke(currentComposer, 0) } },
    )
}
