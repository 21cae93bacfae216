package reg.jaldavex.sport.navigation

import android.content.Intent
import android.content.pm.ActivityInfo
import com.jaldavex.offer.ui.popular.PopularBetsFragment
import fragments.getCurrentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.AppStart
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The main screen on a first start (logged out, no login stored, no registration begun) is sent home: it is home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MainScreenHomeTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the first start's redirect home shows the first tab in place and starts no second main screen`() {
        val main = StartedApp.launch(MainActivity.newIntent(StartedApp.app, "POPULAR_BETS")) as MainActivity
        StartedApp.idleUntil(10) { false }
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(emptyList<String>(), started.filter { it == MainActivity::class.java.name })
        assertEquals(PopularBetsFragment::class.java, getCurrentFragment(main)?.javaClass)
    }

    @Test
    fun `Back on the main screen leaves the app, with no splash left under it`() {
        StartedApp.biometrics.setCanAuthenticate(false)
        val splash = StartedApp.launch(AppStart.launcherIntent(StartedApp.app))
        val main = StartedApp.launch(StartedApp.started(MainActivity::class.java))
        // Covered by the main screen, the splash is gone: finished, or a screen that keeps no history (which the
        // system finishes once another screen covers it).
        val noHistory = splash.packageManager.getActivityInfo(splash.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0 ||
            splash.intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0
        assertTrue(splash.isFinishing || noHistory)
        main.onBackPressed()
        StartedApp.idleUntil(10) { main.isFinishing }
        assertTrue(main.isFinishing)
    }
}
