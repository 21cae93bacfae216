package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import reg.jaldavex.sport.application.JaldavexApplication
import reg.jaldavex.sport.di.SportComponentImpl
import reg.jaldavex.sport.navigation.MainActivity

/**
 * The app as its start runs it (a test class with `@Config(application = StartApplication::class)`):
 * tests of a job reach its screens and objects from here, as the program joins them.
 */
object StartedApp {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    val app: JaldavexApplication get() = RuntimeEnvironment.getApplication() as JaldavexApplication

    val component: SportComponentImpl get() = app.appComponent as SportComponentImpl

    /** Runs the main thread's queue until [done] holds; the back end answers on other threads. */
    fun idleUntil(tries: Int = 30, done: () -> Boolean): Boolean {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Starts the activity that [intent] names and runs its queue until it starts another one, or a while. */
    fun launch(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
        ).also { launched += it }.setup().get()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    /** The launcher (the splash), then the main screen that it opens. */
    fun mainActivity(): MainActivity {
        val next = shadowOf(launch(AppStart.launcherIntent(app))).nextStartedActivity
        return launch(next) as MainActivity
    }

    /** The start installs process-wide handlers (Crashlytics', the app's Rx error handler): the next tests get the JVM's. */
    fun stop() {
        // The activities close, as when the app is left: the process lifecycle (one per JVM) counts them.
        launched.reversed().forEach { controller ->
            val state = (controller.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED
            runCatching {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                if (state.isAtLeast(Lifecycle.State.CREATED)) controller.destroy()
            }
        }
        launched.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its delayed stop
        AppStart.stopBackend()
        Thread.setDefaultUncaughtExceptionHandler(null)
        RxJavaPlugins.reset()
    }
}
