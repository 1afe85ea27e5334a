package ca.ralvebex.driver

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.ClientEntity
import ca.ralvebex.driver.data.model.ClientWithPhones
import ca.ralvebex.driver.data.model.DeliveryClientEntity
import ca.ralvebex.driver.data.model.DeliveryClientWithClient
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.GeoPoint
import ca.ralvebex.driver.data.model.PharmacyEntity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import unnamed.AppTest
import unnamed.DeliveryMapHelper
import unnamed.DeliveryMapUiState
import unnamed.UiComposer

/** The map from the home screen, and the rules it draws by. */
@Config(qualifiers = "w400dp-h800dp")
class MapScreenTest : AppTest() {
    /**
     * Created on first use, inside a test, rather than when the class is constructed.
     */
    private val screen by lazy { ScreenDriver() }

    @Test
    fun mapOfTheTourOpensACardWhoseDeliverGoesThroughTheHomeScreen() {
        // Gilles Roy's address has no coordinates; Linh Nguyen's delivery needs no proof.
        server.update("client_addresses", "adr000000000004", mapOf("latitude" to null, "longitude" to null))
        server.update("pharmacy_settings", "setstdenis00001", mapOf("requires_signature" to false))
        server.update("deliveries", "dlv000000000003", mapOf("requires_signature" to false))
        homeScreen()
        screen.press("Voir la carte")
        // The stand-in's street-grid route through the pharmacy, Jean Tremblay, Linh Nguyen and back: a corner between each.
        screen.waitFor("<route: 7 points>")
        assertTrue(screen.screen().containsAll(listOf("(Prochain arrêt)", "Sans coordonnées : Gilles Roy", "<marker>", "<marker Jean Tremblay>", "<marker Linh Nguyen>")))
        // Three markers: the untitled pharmacy and the two placed deliveries. Gilles Roy has no
        // coordinates and gets none.
        assertEquals(3, screen.screen().count { it.startsWith("<marker") })

        screen.press("Linh Nguyen")
        screen.waitFor("Naviguer")
        screen.press("Livrer")
        // The home screen's selection handler took it: its undo banner (the card is closed).
        screen.until("the undo banner") { (screen.shows("Livrer · Linh Nguyen") && !screen.shows("Naviguer")).takeIf { it } }

        screen.press("Retour à la liste")
        // Every map overlay line starts with '<', so none left means the map is gone.
        screen.until("the list") { (screen.shows("Voir la carte") && screen.screen().none { it.startsWith("<") }).takeIf { it } }
    }

    /**
     * A null lat leaves the stop with no coordinates at all; otherwise it sits at (lat, -73.5).
     * The default pharmacy "ph" is the one mapRules places.
     */
    private fun stop(id: String, name: String, lat: Double?, pharmacy: String? = "ph") = DeliveryWithDetails(
        DeliveryEntity(id, status = "in_progress", pharmacyId = pharmacy),
        AddressEntity("a$id", latitude = lat, longitude = lat?.let { -73.5 }),
        listOf(DeliveryClientWithClient(DeliveryClientEntity("l$id", isPrimary = true), ClientWithPhones(ClientEntity("c$id", firstName = name)))),
    )

    /** DeliveryMapScreen alone, checked by [check] with the stops it asked the road route through. */
    private fun show(deliveries: List<DeliveryWithDetails>, pharmacy: PharmacyEntity, highlighted: List<DeliveryWithDetails> = emptyList(),
                     check: DeliveryMapUiState.(List<List<GeoPoint>>) -> Unit) {
        val asked = mutableListOf<List<GeoPoint>>()
        // The route lookup records each stop list it is asked for and answers null, so no road
        // route is drawn.
        val state = DeliveryMapUiState(MutableStateFlow(deliveries), MutableStateFlow(highlighted), MutableStateFlow(listOf(pharmacy))) { asked += it; null }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            controller.get().setContent { DeliveryMapHelper.DeliveryMapScreen(state, {}, UiComposer(currentComposer), 0) }
            // The map asks for its route from an effect after composition, so checks made earlier
            // would see nothing.
            screen.until("the map's effect") { asked.takeIf { it.isNotEmpty() } }
            state.check(asked)
        } finally {
            // Destroyed even when a check fails, so the next show does not find this activity's
            // windows.
            controller.destroy()
        }
    }

    @Test
    fun mapRules() {
        val pharmacy = PharmacyEntity("ph", latitude = 45.0, longitude = -73.0)
        val ph = GeoPoint(45.0, -73.0)
        // The route starts and ends at the deliveries' pharmacy; the deliveries without coordinates are named in the banner.
        show(listOf(stop("1", "Ana", 45.5), stop("2", "Bo", null), stop("3", "Cy", 45.6), stop("4", "Di", null)), pharmacy) {
            // Ana, then Cy, with the pharmacy at both ends. Bo and Di have no coordinates and are
            // left out.
            assertEquals(listOf(listOf(ph, GeoPoint(45.5, -73.5), GeoPoint(45.6, -73.5), ph)), it)
            assertTrue(screen.shows("Sans coordonnées : Bo, Di"))
            // Once the screen has recomposed for new deliveries, the legend centres the map on the next stop.
            deliveries.value = listOf(stop("3", "Cy", 45.6), stop("1", "Ana", 45.5))
            // A second route request means the screen has recomposed with the new deliveries.
            screen.until("the new route") { it.takeIf { routes -> routes.size == 2 } }
            screen.press("Prochain arrêt")
            // until needs a non-null value; takeIf gives null while the centre is 0.01° or more
            // from Cy.
            screen.until<Boolean>("the map on Cy") { (Math.abs(screen.map()!!.mapCenter.latitude - 45.6) < 0.01).takeIf { it } }
        }
        // The first delivery whose pharmacy is known with coordinates gives it; with none, the route is the deliveries alone.
        show(listOf(stop("1", "Ana", 45.5, null), stop("3", "Cy", null, "other"), stop("5", "Ed", null)), pharmacy) {
            // Ana's pharmacy is null and Cy's "other" is not shown here, so Ed's "ph" supplies the
            // ends even though Ed has no coordinates.
            assertEquals(listOf(listOf(ph, GeoPoint(45.5, -73.5), ph)), it)
        }
        // Ana's pharmacy is unknown and the known one has no latitude, so no pharmacy ends are
        // added.
        show(listOf(stop("1", "Ana", 45.5, "other"), stop("3", "Cy", 45.6)), pharmacy.copy(latitude = null)) {
            assertEquals(listOf(listOf(GeoPoint(45.5, -73.5), GeoPoint(45.6, -73.5))), it)
        }
        // Nothing to place: a message instead of the map, unless a highlighted delivery can be placed.
        show(listOf(stop("2", "Bo", null)), pharmacy) {
            // The message is the only line: there is no map, so there are no overlay lines.
            assertEquals(listOf("Aucune livraison à afficher sur la carte."), screen.screen())
        }
        // Flo is only highlighted, yet it can be placed, so the map shows instead of the message.
        show(listOf(stop("2", "Bo", null)), pharmacy, highlighted = listOf(stop("6", "Flo", 45.7))) {
            assertTrue(screen.screen().containsAll(listOf("Sans coordonnées : Bo", "<marker Flo>")))
            assertFalse(screen.shows("Aucune livraison à afficher sur la carte."))
        }
    }
}
