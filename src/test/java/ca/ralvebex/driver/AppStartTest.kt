package ca.ralvebex.driver

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsMainActivityInDriverApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            assertTrue(controller.get().application is DriverApp)
            assertTrue(controller.get().window.decorView.isAttachedToWindow)
        }
    }
}
