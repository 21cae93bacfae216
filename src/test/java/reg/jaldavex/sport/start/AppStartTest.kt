package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.application.JaldavexApplication
import reg.jaldavex.sport.navigation.MainActivity
import com.jaldavex.offer.ui.popular.PopularBetsFragment

/** The app's start as the manifest gives it: the application, the launcher (the splash), and the main screen it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppStartTest {
    /** The start installs process-wide handlers (Crashlytics', the app's Rx error handler): the next tests get the JVM's. */
    @After
    fun stop() {
        AppStart.stopBackend()
        Thread.setDefaultUncaughtExceptionHandler(null)
        RxJavaPlugins.reset()
    }

    private fun launch(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
        ).setup().get()
        // The splash's checks answer from the back end on other threads.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(activity).peekNextStartedActivity() != null) return activity
            Thread.sleep(100)
        }
        return activity
    }

    @Test
    fun theSplashOpensTheMainScreenOnItsFirstTab() {
        val app = RuntimeEnvironment.getApplication() as JaldavexApplication
        assertNotNull(app.appComponent)
        val splash = launch(AppStart.launcherIntent(app))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The main screen opens on its first tab, the popular bets.
        val main = launch(next)
        assertEquals(MainActivity::class.java.name + " / " + PopularBetsFragment::class.java.name, AppStart.screenOf(main))
    }
}
