package ca.ralvebex.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Reads and drives the app's Compose screen as a person would, through the merged semantics trees of
 * every window showing: the activity's, then the dialogs, sheets and menus over it. Robolectric draws
 * no frames by itself: a [frame] moves the main looper's clock on (posted and delayed work, animations)
 * and lays each window out (a lazy list composes its rows then). [screen] lists the texts, fields,
 * buttons and a map's overlays; [type] sets a field found by its label, [press] clicks the node showing
 * a text (else taps the map marker titled so), [draw] drags a finger across a node; [waitFor] and
 * [until] frame until a text shows or a probe holds, [settle] until the screen stops changing. [run]
 * plays a script such as `type:Courriel=livreur@acme.example;press:Se connecter;wait;print`.
 */
class ScreenDriver {
    // A popup (the settings menu) asks for a frame every frame while it shows; a free-running choreographer moves the
    // clock on for each and runs it at once, so the looper never drains. Paused, frames come only as [frame] moves the clock.
    init {
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The root names include dialog, sheet and popup windows. Detached roots belong to windows
     * that have already closed.
     */
    private fun views(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map(wm::getRootView) }.filter { it.isAttachedToWindow }

    private fun <T> View.find(pick: (View) -> T?): List<T> =
        pick(this)?.let(::listOf) ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(pick) } }.orEmpty()

    /** The Compose views of the windows showing, the activity's first. */
    fun roots(): List<ViewRootForTest> = views().flatMap { it.find { v -> v as? ViewRootForTest } }

    /** The osmdroid map on the screen, if one shows. */
    fun map(): MapView? = views().flatMap { it.find { v -> v as? MapView } }.firstOrNull()

    /** Every node of the merged trees, depth first. */
    fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        walk(root.semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "on" else "off" })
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
            // Disabled is tested by presence because the property carries no boolean.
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

    /** Whether a line of [screen] holds [text]. */
    fun shows(text: String) = screen().any { text in it }

    /** One frame: the looper's clock moves on [ms] and each window measures and lays out. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun frame(ms: Long = 50) {
        // With the choreographer paused, this is the only thing that moves the looper clock; work
        // posted or due within ms runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // No choreographer frame will lay the windows out, so it is done here.
        roots().forEach { it.measureAndLayoutForTest() }
    }

    /** Frames (and lets the app's background work run) until [probe] gives a value, at most [seconds] of the run. */
    fun <T : Any> until(what: String, seconds: Int = 10, probe: () -> T?): T {
        // Wall time, not looper time: the app's background threads need real time to answer.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            probe()?.let { return it }
            frame()
            // Gives background threads, such as server calls and the database, real time between
            // frames.
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached; screen: ${screen()}")
    }

    fun waitFor(text: String) = until("\"$text\"") { text.takeIf { shows(it) } }

    /** The first node that [has] showing [text], else holding it in one of its texts. */
    private fun List<SemanticsNode>.showing(text: String, has: (SemanticsNode) -> Boolean = { true }) =
        firstOrNull { has(it) && text in it.texts() } ?: firstOrNull { node -> has(node) && node.texts().any { text in it } }

    fun type(label: String, text: String) {
        // SetText sets the value without a keyboard; action!! throws if the node has no SetText.
        until("\"$label\"") { nodes().showing(label) { it.field() != null } }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        frame()
    }

    /**
     * Taps the map's marker titled [text] (drawn first: a marker learns where it is when drawn), else clicks the button
     * showing [text], else the first one after the text (a switch beside its label).
     */
    fun press(text: String) {
        // The marker path is taken only when a marker has exactly this title; otherwise the tree
        // search below runs.
        val map = map()?.takeIf { m -> m.overlays.any { it is Marker && it.title == text } }
        if (map == null) until("\"$text\"") {
            val all = nodes()
            // When the label itself can't be clicked, this takes the first clickable node after
            // it, depth first, such as a switch beside its label.
            all.showing(text) { it.clickable() } ?: all.showing(text)?.let { label -> all.drop(all.indexOf(label)).firstOrNull { it.clickable() } }
        }.config[SemanticsActions.OnClick].action!!() else {
            map.setUseDataConnection(false) // no tiles fetched
            // Drawing lays out the projection and places each marker; the tap's hit test needs
            // both.
            map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
            // The projection turns the marker's coordinates into the pixel the tap lands on.
            val at = map.projection.toPixels(map.overlays.filterIsInstance<Marker>().first { it.title == text }.position, null)
            map.overlayManager.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
        }
        frame()
    }

    /** A finger drawn across the node showing [text] (a signature pad). */
    fun draw(text: String) {
        val target = until("\"$text\"") { nodes().showing(text) }
        val view = (target.root as ViewRootForTest).view
        val box = target.boundsInRoot
        val start = SystemClock.uptimeMillis()
        (0..6).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 6 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Seven points, 40 px right and 15 px down apart and 20 ms apart: from (left+20,
            // top+20) to (left+260, top+110).
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, box.left + 20f + i * 40f, box.top + 20f + i * 15f, 0))
            frame()
        }
    }

    /** Frames until the screen is the same for 20 frames running (at most 300). */
    fun settle() {
        var last = screen()
        var same = 0
        repeat(300) {
            frame()
            Thread.sleep(20)
            val now = screen()
            // Any change resets the count.
            same = if (now == last) same + 1 else 0
            last = now
            // Returns after 20 unchanged frames; after 300 frames it returns anyway without
            // failing.
            if (same == 20) return
        }
    }

    /** Plays `type:label=text`, `press:text`, `draw:text`, `wait` and `print` steps, separated by `;`. */
    fun run(steps: String) = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
        val arg = step.substringAfter(':')
        when (step.substringBefore(':')) {
            "type" -> type(arg.substringBefore('='), arg.substringAfter('=', ""))
            "press" -> press(arg)
            "draw" -> draw(arg)
            "wait" -> settle()
            "print" -> println(screen().joinToString("\n", "== screen\n"))
            else -> throw IllegalArgumentException("unknown step: $step")
        }
    }
}
