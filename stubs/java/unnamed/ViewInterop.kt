// Stand-in for compose-ui's AndroidView(factory, modifier, update) as renamed in the build: the real AndroidView.
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object ViewInterop {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun androidView(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: UiComposer, changed: Int) =
        composer.compose { AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit) }
}
