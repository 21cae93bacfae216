package reg.jaldavex.sport.start

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.application.JaldavexApplication

/** The app's start as the manifest gives it: the application, then the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppStartTest {
    @After
    fun stop() = AppStart.stopBackend()

    @Test
    fun startsTheApplicationAndOpensTheLauncher() {
        val app = RuntimeEnvironment.getApplication() as JaldavexApplication
        assertTrue(app.appComponent != null)
        val launcher = AppStart.launcherIntent(app)
        val activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher
        ).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("AppStartTest reached: " + AppStart.screenOf(activity))
    }
}
