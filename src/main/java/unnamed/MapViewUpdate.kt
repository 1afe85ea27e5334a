package unnamed

import androidx.compose.runtime.DisposableEffectResult
import org.osmdroid.views.MapView

/** The map view's hooks: 0 runs it while the screen shows (paused and released after), 1 is AndroidView's factory (the remembered view). */
class MapViewUpdate(private val kind: Int, private val mapView: MapView) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 1) return mapView
        mapView.onResume()
        return object : DisposableEffectResult {
            override fun dispose() {
                mapView.onPause()
                mapView.onDetach()
            }
        }
    }
}
