package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ca.ralvebex.driver.data.model.ClientKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt
import ca.ralvebex.driver.data.model.GeoPoint
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline

/**
 * The map's overlays, drawn again whenever what they show changes: the road route line, the
 * pharmacy, a marker per placed delivery (the current one in the active colour with a halo, those
 * a plan highlights in the offer colour), whose tap opens the delivery's card. The camera fits the
 * stops when they change and centres on the current delivery when the legend asks for it
 * ([nextStopRequests]); [lastCamera] keeps what it last did, so that a redraw alone leaves the map
 * where the driver moved it.
 */
class DeliveryMapContent(
    private val pharmacy: GeoPoint?, private val route: List<GeoPoint>, private val context: Context, private val highlighted: State<*>,
    private val selected: MutableState<Any?>, private val deliveries: State<*>, private val currentDeliveryId: String?,
    private val activeColor: Int, private val routeLine: State<*>, private val nextStopRequests: State<*>, private val lastCamera: MutableState<Any?>,
) : (MapView) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(mapView: MapView) {
        val overlays = mapView.overlays
        overlays.clear()
        val line = routeLine.value as List<GeoPoint>?
        if (line != null) overlays += Polyline(mapView).apply {
            setPoints(line.map(::osm))
            outlinePaint.color = activeColor
            outlinePaint.strokeWidth = 5 * context.resources.displayMetrics.density
            infoWindow = null
        }
        if (pharmacy != null) overlays += marker(mapView, pharmacy, "+", ColorValue.toArgb(Palette.darkSurface), 40, false, null)
        var current: GeoPoint? = null
        val plan = highlighted.value as List<DeliveryWithDetails>? ?: emptyList()
        for (details in deliveries.value as List<DeliveryWithDetails> + plan) {
            val point = details.address?.let(ClientKt::getCoordinate) ?: continue
            val active = details.delivery.id == currentDeliveryId
            if (active) current = point
            val color = if (active) activeColor else ColorValue.toArgb(if (details in plan) Palette.offerColor else Palette.textSecondary)
            overlays += marker(mapView, point, details.delivery.sequenceNumber.toString(), color, if (active) 44 else 36, active, details)
        }
        val request = nextStopRequests.value as Int
        val camera = "$request $route"
        if (camera != lastCamera.value) {
            lastCamera.value = camera
            val target = current
            if (request > 0 && target != null) mapView.controller.animateTo(osm(target))
            else if (route.isNotEmpty()) fit(mapView, BoundingBox.fromGeoPoints(route.map(::osm)))
        }
        mapView.invalidate()
    }

    private fun fit(mapView: MapView, box: BoundingBox) {
        val border = (48 * context.resources.displayMetrics.density).toInt()
        if (mapView.isLayoutOccurred) mapView.zoomToBoundingBox(box, false, border)
        else mapView.addOnFirstLayoutListener { _, _, _, _, _ -> mapView.zoomToBoundingBox(box, false, border) }
    }

    private fun marker(mapView: MapView, point: GeoPoint, letter: String, color: Int, size: Int, active: Boolean, details: DeliveryWithDetails?) =
        Marker(mapView).apply {
            position = osm(point)
            icon = DeliveryMapHelper.createMarkerDrawable(context, letter, color, size, active)
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            title = details?.let(DeliveryWithDetailsKt::getPrimaryClientName)
            setOnMarkerClickListener { _, _ ->
                if (details != null) selected.value = details
                true
            }
        }

    private fun osm(point: GeoPoint) = org.osmdroid.util.GeoPoint(point.latitude, point.longitude)
}
