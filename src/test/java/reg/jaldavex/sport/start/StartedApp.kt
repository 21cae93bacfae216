package reg.jaldavex.sport.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.jaldavex.login.ui.LoginActivity
import reg.jaldavex.sport.R
import app.format.CurrencyFormatter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Collections
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import android.hardware.biometrics.BiometricManager
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import reg.jaldavex.sport.application.JaldavexApplication
import reg.jaldavex.sport.di.SportComponentImpl
import reg.jaldavex.sport.navigation.MainActivity
import java.io.File

/**
 * The app as its start runs it (a test class with `@Config(application = StartApplication::class)`):
 * tests of a job reach its screens and objects from here, as the program joins them.
 */
object StartedApp {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    val app: JaldavexApplication get() = RuntimeEnvironment.getApplication() as JaldavexApplication

    val component: SportComponentImpl get() = app.appComponent as SportComponentImpl

    /**
     * Runs the main thread's queue until [done] holds, up to [tries] tenths of a second three times over (CI's two loaded
     * cores answer late: the main screen once came more than eight seconds after the splash there); the back end answers
     * on other threads.
     */
    fun idleUntil(tries: Int = 100, done: () -> Boolean): Boolean = idleFor(tries * 3, done)

    /** Runs the main thread's queue until [done] holds, up to [tries] tenths of a second. */
    private fun idleFor(tries: Int, done: () -> Boolean): Boolean {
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
        idleFor(30) { shadowOf(activity).peekNextStartedActivity() != null }
        println("Start: " + AppStart.screenOf(activity))
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) savePicture(activity)
        return activity
    }

    /** [activity] left for another screen and come back to, as on a device: paused and stopped, then restarted and resumed. */
    fun leaveAndComeBack(activity: Activity) {
        launched.single { it.get() === activity }.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent that started [screen], once one has (the app starts others meanwhile: the main screen's pop-ins). */
    fun started(screen: Class<*>): Intent = started(screen.simpleName) { it.component?.className == screen.name }

    /** The first intent started since the last one read that is [wanted] ([what], for the failure's message). */
    fun started(what: String, wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        val others = mutableListOf<String?>()
        idleUntil(50) {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (wanted(next)) found = next else others += next.component?.shortClassName
            }
            found != null
        }
        return found ?: throw AssertionError("$what was not started (started: $others)")
    }

    private var logTree: Timber.Tree? = null

    /** The app's log lines (Timber's), from now until [stop]; read them in synchronized(it). */
    fun logged(): List<String> {
        val lines = Collections.synchronizedList(mutableListOf<String>())
        logTree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines += message }
        }.also { Timber.plant(it) }
        return lines
    }

    /** Logs [login] in on the login screen that the app's navigator opens over [main]; returns that screen. */
    fun logIn(main: Activity, login: String = "tester", password: String = "Secret123"): Activity {
        component.getSportNavigator().openSignIn(main)
        val screen = launch(started(LoginActivity::class.java))
        screen.findViewById<EditText>(R.id.loginUsername).setText(login)
        screen.findViewById<EditText>(R.id.loginPassword).setText(password)
        tap(screen.window.decorView, screen.getString(R.string.login_submit))
        return screen
    }

    /** The text under [root] that shows [word] on screen, if one does. */
    fun shown(root: View, word: String): TextView? {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(root).firstOrNull { it is TextView && it.text.toString() == word && it.isShown && it.width > 0 && it.height > 0 } as TextView?
    }

    /**
     * Taps, as a user would, the control under [root] that shows [word] (its own text, or a label inside it): the word
     * must be on screen, and the control enabled; a finger's touch at its centre (what lies on top takes it).
     */
    fun tap(root: View, word: String) {
        fun control(): View? {
            var view: View = shown(root, word) ?: return null
            while (!view.isClickable && view.parent is View) view = view.parent as View
            return view
        }
        if (!idleUntil(30) { control()?.isEnabled == true }) throw AssertionError("No enabled control shows \"$word\"")
        touch(control()!!)
    }

    /**
     * A finger's touch at the centre of [view], given to its window's root: whatever lies on top there takes it, as on a
     * device. A view scrolled out of sight is first scrolled to, as the user would.
     */
    fun touch(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }


    private var pictures = 0

    /** Under native graphics: the activity's window (its decor view) drawn into a PNG, target/start-screens/<n>-<activity>.png. */
    private fun savePicture(activity: Activity) {
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(SCREENS, "${++pictures}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    val biometrics: ShadowBiometricManager
        get() = Shadow.extract(app.getSystemService(BiometricManager::class.java))

    private const val SCREENS = "target/start-screens"

    /**
     * The launcher (the splash), then the main screen that it opens. Robolectric's device can authenticate with
     * biometrics, so that a first login would offer the fingerprint: the started app's device has none enrolled,
     * unless a test gives it some after this.
     */
    fun mainActivity(): MainActivity {
        biometrics.setCanAuthenticate(false)
        launch(AppStart.launcherIntent(app))
        // The splash opens it once its start-up checks have answered.
        return launch(started(MainActivity::class.java)) as MainActivity
    }

    /**
     * The start installs process-wide handlers (Crashlytics', the app's Rx error handler) and forces the formatter's
     * currency: the next tests get the JVM's handlers and a currency that follows the codes they set.
     */
    fun stop() {
        // Timber's trees are the JVM's: the app planted its Crashlytics tree there, which would take every later app's
        // log lines (each app's own tree too) into this app's Crashlytics queue for the rest of the run.
        Timber.uprootAll()
        logTree = null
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
        // RxJava's threads end with this app, as its process would: Robolectric clears the pending preference writes
        // after each test, and a write cleared under its apply() (the trackers' sinks write theirs on the computation
        // threads, this app's timers and pollers too) blocked that thread for the rest of the JVM, and every later task
        // given to it. Shut down, the pools drop this app's work and interrupt what waits; the next app gets new ones.
        Schedulers.shutdown()
        Schedulers.start()
        AppStart.stopBackend()
        Thread.setDefaultUncaughtExceptionHandler(null)
        RxJavaPlugins.reset()
        CurrencyFormatter.configure(null, false)
    }
}
