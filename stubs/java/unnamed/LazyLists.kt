// Stand-in for foundation's LazyColumn as renamed in the build: the real lazy column.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object LazyLists {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun column(changed: Int, defaults: Int, state: Any?, reverse: Any?, verticalArrangement: Any?, horizontalAlignment: Any?, composer: UiComposer,
               flingBehavior: Any?, modifier: Modifier?, contentPadding: PaddingSet?, content: Function1<*, *>, userScrollEnabled: Boolean) =
        composer.compose {
            // State, reverse, alignment, fling and userScrollEnabled are ignored and keep
            // LazyColumn's defaults; a null contentPadding throws.
            LazyColumn(modifier ?: Modifier, contentPadding = contentPadding!!.real, verticalArrangement = verticalArrangement as Arrangement.Vertical,
                content = content as LazyListScope.() -> Unit)
        }
}
