package ca.ralvebex.driver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppTest
import unnamed.SyncTrigger
import java.time.Duration

/** The home screen as a signed-in driver sees it, driven through MainActivity's semantics tree. */
@Config(qualifiers = "w400dp-h1600dp")
class HomeScreenTest : AppTest() {
    private lateinit var activity: MainActivity
    private lateinit var screen: ScreenDriver

    private fun open() {
        runBlocking { signIn(); sync.syncWithLock(SyncTrigger.Manual) }
        activity = mainActivity()
        screen = ScreenDriver(activity)
    }

    /** Runs frames (layout composes the list's items) and the app's work until [text] shows. */
    private fun until(text: String, timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!screen.shows(text)) {
            if (System.currentTimeMillis() > end) throw AssertionError("\"$text\" not shown; screen: ${screen.screen()}")
            frame()
            Thread.sleep(20)
        }
    }

    /** One frame: posted work runs, and the screen measures and lays out (Robolectric draws no frames itself). */
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeView().let { it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true) }
    }

    private fun composeView(): View {
        fun find(v: View): View? = if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    @Test
    fun deliveriesInTourOrderWithProgressTabsAndCompleted() {
        open()
        until("Linh Nguyen")
        val lines = screen.screen()
        // Open deliveries in tour order, then the completed one under its header.
        val order = listOf("Jean Tremblay", "Linh Nguyen", "Gilles Roy", "Terminées", "Marie Gagnon").map { name -> lines.indexOfFirst { name in it } }
        assertEquals(order.sorted(), order)
        assertTrue(order.all { it >= 0 })
        assertTrue(screen.shows("1 sur 4 terminée(s) · 3 à faire"))
        listOf("Livraisons", "Trajet", "Historique").forEach { assertTrue(screen.shows(it)) }
    }
}
