package ca.ralvebex.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Shadows.shadowOf

/**
 * Reads and drives an activity's Compose screen through its semantics tree (merged, as a person sees
 * it): [screen] lists the texts, fields (label and contents) and buttons, and a map's markers and
 * route; [type] sets a field found by its label, [press] clicks the node showing a text (or taps a
 * map's marker), [settle] runs the main looper until the screen stops changing, [waitFor] until a
 * text shows. [run] plays a script such as
 * `type:Courriel=livreur@acme.example;type:Mot de passe=secret123;press:Se connecter;wait;print`.
 */
class ScreenDriver(private val activity: Activity) {
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Every node of the merged tree, depth first. */
    fun nodes(): List<SemanticsNode> {
        idle()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun SemanticsNode.field() = config.getOrNull(SemanticsProperties.EditableText)?.text
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * The screen as lines: `[label] contents` for a field, `(text)` for a button (`(text, off)` disabled), the text otherwise;
     * then a map's overlays: `<marker title>` (`<marker>`: the pharmacy) and `<route: n points>`.
     */
    fun screen(): List<String> = nodes().mapNotNull { node ->
        val text = node.texts().joinToString(" ")
        when {
            node.field() != null -> "[$text] ${node.field()}"
            node.clickable() -> if (node.config.contains(SemanticsProperties.Disabled)) "($text, off)" else "($text)"
            text.isNotEmpty() -> text
            else -> null
        }
    } + map()?.overlays.orEmpty().mapNotNull { overlay ->
        when (overlay) {
            is Marker -> "<marker${overlay.title?.let { " $it" }.orEmpty()}>"
            is Polyline -> "<route: ${overlay.actualPoints.size} points>"
            else -> null
        }
    }

    /** The osmdroid map on the screen, if one shows. */
    fun map(view: View = activity.window.decorView): MapView? =
        view as? MapView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { map(group.getChildAt(it)) } }

    fun shows(text: String) = nodes().any { text in it.texts() || it.field() == text }

    fun type(label: String, text: String) {
        val field = nodes().first { it.field() != null && label in it.texts() }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** Clicks the button showing [text], else taps the map's marker titled [text] (drawn first: a marker learns where it is when drawn). */
    fun press(text: String) {
        val node = nodes().firstOrNull { it.clickable() && text in it.texts() }
        if (node != null) node.config[SemanticsActions.OnClick].action!!() else map()!!.let { map ->
            map.setUseDataConnection(false) // no tiles fetched
            map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
            val at = map.projection.toPixels(map.overlays.filterIsInstance<Marker>().first { it.title == text }.position, null)
            map.overlayManager.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
        }
        idle()
    }

    /** Runs the main looper until the screen is the same for a second (at most 15 s). */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(300) {
            Thread.sleep(50)
            val now = screen()
            same = if (now == last) same + 1 else 0
            last = now
            if (same == 20) return
        }
    }

    /** Runs the main looper until [text] shows (at most 10 s). */
    fun waitFor(text: String) {
        repeat(200) {
            if (shows(text)) return
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown; screen: ${screen()}")
    }

    /** Plays `type:label=text`, `press:text`, `wait` and `print` steps, separated by `;`. */
    fun run(steps: String) = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
        when {
            step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
            step.startsWith("press:") -> press(step.removePrefix("press:"))
            step == "wait" -> settle()
            step == "print" -> println(screen().joinToString("\n", "== screen\n"))
            else -> throw IllegalArgumentException("unknown step: $step")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
