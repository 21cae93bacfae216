package reg.jaldavex.sport.navigation

import com.jaldavex.offer.ui.popular.PopularBetsFragment
import fragments.getCurrentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
}
