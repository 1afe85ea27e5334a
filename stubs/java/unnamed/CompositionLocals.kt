// Stand-in for compose-ui's AndroidCompositionLocals as renamed in the build: LocalContext.
package unnamed

import androidx.compose.ui.platform.LocalContext

object CompositionLocals {
    @JvmField
    val localContext = CompositionLocalKey(LocalContext)
}
