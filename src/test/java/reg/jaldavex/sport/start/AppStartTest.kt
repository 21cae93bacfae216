package reg.jaldavex.sport.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reg.jaldavex.sport.navigation.MainActivity
import com.jaldavex.offer.ui.popular.PopularBetsFragment

/** The app's start as the manifest gives it: the application, the launcher (the splash), and the main screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun theSplashOpensTheMainScreenOnItsFirstTab() {
        assertNotNull(StartedApp.app.appComponent)
        val splash = StartedApp.launch(AppStart.launcherIntent(StartedApp.app))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The main screen opens on its first tab, the popular bets.
        val main = StartedApp.launch(next)
        assertEquals(MainActivity::class.java.name + " / " + PopularBetsFragment::class.java.name, AppStart.screenOf(main))
    }
}
