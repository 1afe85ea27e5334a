package ca.ralvebex.driver

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's run command: Robolectric is the host; this launches MainActivity as the launcher
 * would and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            println("== ${activity.javaClass.simpleName} started in ${activity.application.javaClass.simpleName}")
            printTexts(activity.window.decorView)
        }
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
