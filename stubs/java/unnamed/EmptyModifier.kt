// Stand-in for the Modifier companion (the empty modifier) as renamed in the build.
package unnamed

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val instance = EmptyModifier()
    }
}
