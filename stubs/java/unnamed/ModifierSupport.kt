// Stand-in for compose-ui's materializeModifier as renamed in the build, and the route map the home screen opens.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.materialize

object ModifierSupport {
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier) = UiModifier(composer.real.materialize(modifier.real))

    /** The map of the tour (its own issue); until then it shows nothing. */
    @JvmStatic
    @Composable
    fun routeMap(deliveries: ArrayList<*>, completedCount: Int, onSelect: Function1<*, *>, onMapSelect: Function2<*, *, *>, onClose: Function0<*>, routeLink: String?, stopCount: Int) {
    }
}
