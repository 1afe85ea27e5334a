package ca.ralvebex.driver

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppTest
import unnamed.SyncTrigger
import java.io.File
import java.time.Duration

/**
 * The sheets and tabs the home screen opens, driven through MainActivity as a driver uses them (the
 * activity's window and the sheet and dialog windows over it, through their semantics trees); each
 * job is checked on the stand-in server's records.
 */
@Config(qualifiers = "w400dp-h1600dp")
class SubScreensTest : AppTest() {
    private lateinit var activity: MainActivity

    private fun open(before: () -> Unit = {}) {
        before()
        runBlocking { signIn(); sync.syncWithLock(SyncTrigger.Manual) }
        activity = mainActivity()
        until("Linh Nguyen")
    }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun find(v: View): List<View> = if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList()
        return views.filter { it.isAttachedToWindow }.flatMap(::find)
    }

    private fun nodes(root: View) = generateSequence(listOf((root as ViewRootForTest).semanticsOwner.rootSemanticsNode)) { level ->
        level.flatMap { it.children }.ifEmpty { null }
    }.flatten()

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun find(text: String) = roots().flatMap { root -> nodes(root).map { root to it } }.firstOrNull { (_, node) -> node.labels().any { text in it } }

    /** One frame: posted work runs and each window measures and lays out (Robolectric draws none). */
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        roots().forEach { it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true) }
    }

    private fun labels() = roots().flatMap { root -> nodes(root).flatMap { it.labels() } }

    private fun <T : Any> until(what: String, probe: () -> T?): T {
        repeat(300) { probe()?.let { return it }; frame(); Thread.sleep(20) }
        throw AssertionError("$what not reached; screen: ${labels()}")
    }

    private fun until(text: String) = until("\"$text\"") { find(text) }

    private fun press(text: String) {
        until(text).second.config[SemanticsActions.OnClick].action!!()
        frame()
    }

    private fun type(label: String, text: String) {
        until(label).second.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        frame()
    }

    /** A finger drawn across the node showing [text]. */
    private fun draw(text: String) {
        val (root, node) = until(text)
        val box = node.boundsInRoot
        val start = SystemClock.uptimeMillis()
        (0..6).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, box.left + 20f + i * 40f, box.top + 20f + i * 15f, 0))
            frame()
        }
    }

    private fun record(collection: String, id: String) = server.records(collection).first { it["id"] == JsonPrimitive(id) }
    private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.content

    private fun change(collection: String, id: String, vararg changes: Pair<String, Any>) =
        server.put(collection, JsonObject(record(collection, id) + changes.associate { (k, v) -> k to JsonPrimitive(v.toString()) }))

    /** The server's record of [id] once the change made on the screen reached it. */
    private fun pushed(id: String, ready: (JsonObject) -> Boolean): JsonObject = runBlocking { eventually { record("deliveries", id).takeIf(ready) } }

    /** Reaches the action sheet of a delivery through its card. */
    private fun actions(name: String) {
        if (find("Actions") == null) press(name)
        press("Actions")
    }

    @Test
    fun deliveryWithRequiredPhotoAndSignatureThroughTheDetailSheet() {
        open { server.put("pharmacy_settings", JsonObject(record("pharmacy_settings", "setstdenis00001") + ("requires_photo" to JsonPrimitive(true)))) }
        val shot = File(app.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        press("Jean Tremblay")
        press("Livrer")
        until("+15145550187")
        type("Photo", shot.path)
        draw("Zone de signature")
        press("Confirmer la livraison")

        val delivered = pushed("dlv000000000002") { it.s("status") == "delivered" && !it.s("photo_file").isNullOrEmpty() }
        assertEquals("34.75", delivered.s("collected_amount"))
        assertArrayEquals(byteArrayOf(4, 5, 6), server.file("deliveries", "dlv000000000002", delivered.s("photo_file")!!))
        assertNotNull(server.file("deliveries", "dlv000000000002", delivered.s("signature_file")!!))
    }

    @Test
    fun takePossessionOfOneFromTheActionSheet() {
        open()
        actions("Gilles Roy")
        press("Prendre possession")
        pushed("dlv000000000004") { it.s("status") == "in_progress" && it.s("driver") == "usrlivreur00001" }
    }

    @Test
    fun deferResumeTransferAndReturnFromTheActionSheet() {
        open { server.put("users", JsonObject(record("users", "usrlivreur00001") + mapOf("id" to JsonPrimitive("usrlivreur00002"), "email" to JsonPrimitive("julie@acme.example"), "name" to JsonPrimitive("Julie Côté")))) }
        actions("Jean Tremblay")
        type("Motif", "client absent")
        press("Reporter")
        pushed("dlv000000000002") { it.s("sub_status") == "failed" }
        actions("Jean Tremblay")
        press("Reprendre la livraison")
        pushed("dlv000000000002") { it["sub_status"] == JsonNull }
        actions("Jean Tremblay")
        press("Transférer")
        press("Julie Côté")
        pushed("dlv000000000002") { it.s("driver") == "usrlivreur00002" }
        actions("Linh Nguyen")
        press("Retourner à la pharmacie")
        pushed("dlv000000000003") { it.s("status") == "ready" && it["driver"] == JsonNull }

        val transfers = runBlocking { eventually { server.records("delivery_transfers").takeIf { it.size == 2 } } }
        assertEquals(listOf("driver_to_driver" to "dlv000000000002", "return_to_pharmacy" to "dlv000000000003"), transfers.map { it.s("transfer_type") to it.s("delivery") })
        assertEquals("Livraison reportee (client absent): client absent", server.records("delivery_status_history").first().s("notes"))
    }

    @Test
    fun reoptimiseFromTheRouteTabUntilRateLimited() {
        open()
        press("Trajet")
        press("Réoptimiser l’itinéraire")
        until("Itinéraire réoptimisé.")
        // Nearest neighbour from the pharmacy: Tremblay, Roy, then Nguyen, once the sync after it brought the order home.
        assertEquals("3", record("deliveries", "dlv000000000004").s("route_order"))
        val stops = listOf("Jean Tremblay", "Gilles Roy", "Linh Nguyen")
        until("stops in tour order") { labels().filter { it in stops }.takeIf { it == stops } }
        press("Réoptimiser l’itinéraire")
        until("Réessayez dans")
    }

    @Test
    fun cashCloseOutFromTheHistoryTabWithBadInputAsZero() {
        open()
        press("Historique")
        until("Marie Gagnon")
        press("Fermer la caisse")
        type("Comptant remis", "abc")
        type("Paiements par carte", "20,5")
        press("Enregistrer")
        val session = runBlocking { eventually { server.records("driver_cash_sessions").firstOrNull() } }
        assertEquals(listOf("usrlivreur00001", "phstdenis000001", "12.5", "0.0", "0.0", "20.5", "8.0"),
            listOf("driver", "pharmacy", "expected_cash", "expected_card", "actual_cash", "actual_card", "variance").map { session.s(it) })
    }
}
