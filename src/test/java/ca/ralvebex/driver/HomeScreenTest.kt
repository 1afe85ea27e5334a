package ca.ralvebex.driver

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppTest
import unnamed.SyncTrigger
import java.time.Duration

/**
 * The home screen as a signed-in driver uses it, through MainActivity: its window and the dialog,
 * sheet and menu windows it opens are read and pressed through their semantics trees, and each
 * job is checked on the stand-in server's records.
 */
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun open(before: () -> Unit = {}) {
        // A frame every 16 ms of the looper's clock, as on a device (popups animate every frame).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        before()
        runBlocking { signIn(); sync.syncWithLock(SyncTrigger.Manual) }
        activity = mainActivity()
        until("Linh Nguyen")
    }

    /** Every Compose window showing: the activity's, and the dialogs, sheets and menus over it. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun find(v: View): List<View> = if (v is ViewRootForTest) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList()
        return views.filter { it.isAttachedToWindow }.flatMap(::find)
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk((root as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        all
    }

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun shows(text: String) = nodes().any { node -> node.labels().any { text in it } }

    private fun enabled(text: String) = nodes().first { node -> node.labels().any { text in it } && node.config.getOrNull(SemanticsActions.OnClick) != null }
        .config.getOrNull(SemanticsProperties.Disabled) == null

    /** One frame: posted work runs, and each window measures and lays out (Robolectric draws no frames). */
    private fun frame(ms: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        roots().forEach { it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true) }
    }

    private fun until(timeoutMs: Long = 10_000, what: String = "", probe: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!probe()) {
            if (System.currentTimeMillis() > end) throw AssertionError("$what not reached; screen: ${nodes().flatMap { it.labels() }}")
            frame()
            Thread.sleep(20)
        }
    }

    private fun until(text: String) = until(what = "\"$text\"") { shows(text) }

    private fun press(text: String) {
        until(text)
        nodes().first { node -> text in node.labels() && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        frame()
    }

    private fun type(label: String, text: String) {
        until(label)
        nodes().first { label in it.labels() && it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        frame()
    }

    private fun record(collection: String, id: String) = server.records(collection).first { it["id"] == JsonPrimitive(id) }

    private fun field(collection: String, id: String, name: String) = (record(collection, id)[name] as? JsonPrimitive)?.content

    private fun change(collection: String, id: String, vararg changes: Pair<String, Any>) =
        server.put(collection, JsonObject(record(collection, id) + changes.associate { (k, v) -> k to (if (v is Boolean) JsonPrimitive(v) else JsonPrimitive(v.toString())) }))

    /** The pharmacy asks no proof, so a completion goes by amount or plainly. */
    private fun noProof() {
        server.records("pharmacy_settings").forEach { change("pharmacy_settings", it["id"]!!.let { id -> (id as JsonPrimitive).content }, "requires_signature" to false) }
        listOf("dlv000000000002", "dlv000000000003").forEach { change("deliveries", it, "requires_signature" to false) }
    }

    /** The app pushed its outbox and the server's record of [id] has [name] = [value]. */
    private fun serverHas(id: String, name: String, value: String) = until(20_000, "$id.$name = $value") { field("deliveries", id, name) == value }

    @Test
    fun deliveriesInTourOrderWithProgressTabsAndCompleted() {
        open()
        val lines = nodes().flatMap { it.labels() }
        // Open deliveries in tour order, then the completed one under its header.
        val order = listOf("Jean Tremblay", "Linh Nguyen", "Gilles Roy", "Terminées", "Marie Gagnon").map { name -> lines.indexOfFirst { name in it } }
        assertTrue(order.all { it >= 0 })
        assertEquals(order.sorted(), order)
        assertTrue(shows("1 sur 4 terminée(s) · 3 à faire"))
        listOf("Livraisons", "Trajet", "Historique").forEach { assertTrue(shows(it)) }
    }

    @Test
    fun deliveryWithAmountGoesThroughTheAmountDialogWithTheEditedAmount() {
        open(::noProof)
        press("Jean Tremblay")
        press("Livrer")
        until("Montant perçu")
        type("Montant perçu", "30,00")
        press("Confirmer")
        until("Livrer · Jean Tremblay")
        frame(6000)
        serverHas("dlv000000000002", "status", "delivered")
        serverHas("dlv000000000002", "collected_amount", "30.0")
    }

    @Test
    fun deliveryWithRequiredProofOpensTheDetailSheetNotTheBanner() {
        open()
        press("Linh Nguyen")
        press("Livrer")
        frame(6000)
        assertFalse(shows("Livrer · Linh Nguyen"))
        assertEquals("in_progress", field("deliveries", "dlv000000000003", "status"))
    }

    @Test
    fun confirmAllTakesTheReadyDeliveriesInCharge() {
        open()
        press("Tout prendre en charge")
        until("Les 3 livraison(s) prêtes passeront en cours à votre nom.")
        press("Confirmer")
        serverHas("dlv000000000004", "status", "in_progress")
    }

    @Test
    fun notifyClientsSendsTheDepartingSmsThenCoolsDown() {
        open()
        press("Aviser les clients du départ")
        until(what = "depart SMS") { "POST /api/sms/depart" in server.requests }
        until("Aviser les clients (")
        assertFalse(enabled("Aviser les clients ("))
    }

    @Test
    fun routeOfferIsAccepted() {
        open()
        press("Accepter")
        until(what = "plan accepted") { server.records("detour_plans").single()["state"] == JsonPrimitive("accepted") }
        until("Détour accepté")
    }

    @Test
    fun routeOfferIsDeclined() {
        open()
        press("Refuser")
        until(what = "plan declined") { server.records("detour_plans").single()["state"] == JsonPrimitive("declined") }
        until(what = "card gone") { !shows("Accepter") }
    }

    @Test
    fun screenStaysOnWhileTheHomeScreenShows() {
        open()
        until(what = "screen kept on") { roots().first().keepScreenOn }
        auth.logout()
        until("Connexion")
        assertFalse(roots().first().keepScreenOn)
    }
}
