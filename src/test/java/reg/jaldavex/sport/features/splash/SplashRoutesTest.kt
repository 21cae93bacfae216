/*
 * Launches the splash and its error screens under Robolectric and checks where each route leads. A
 * local back end held as a class rule serves every test in the class. Shadowed connectivity
 * decides the no-network path, while the back end's restricted address and published version
 * decide the restriction and update paths. routedTo drains started intents into the started list,
 * and retryOpensMain checks an error screen's title, taps retry and expects the main screen. The
 * teardown undoes the back end's settings before stopping the app, because the back end outlives
 * each test.
 */
package reg.jaldavex.sport.features.splash

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import connectionerror.ConnectionErrorIds
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity
import reg.jaldavex.sport.features.splash.errors.NoNetworkActivity
import reg.jaldavex.sport.navigation.MainActivity
import reg.jaldavex.sport.start.AppStart
import reg.jaldavex.sport.start.OwnBackend
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.R
import java.time.Duration

/**
 * The splash's routes: no network, the restriction check, the update check, and the error screens it opens, whose
 * retry goes on. The app runs against a stand-in back end of this test's own, whose restricted addresses and
 * published versions the tests set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SplashRoutesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val ownBackend = OwnBackend()
        private val backend get() = ownBackend.server

        /** The address that the app's requests come from here. */
        private const val DEVICE = "127.0.0.1"

        /** A version newer than the app's (5.36.0). */
        private const val NEWER = "5.37.0"
    }

    @After
    fun stop() {
        // The back end outlives each test, so the restriction and the published version are reset
        // here; otherwise the next test would inherit them.
        backend.restrictAddress(DEVICE, false)
        backend.publishVersion(NEWER, null)
        StartedApp.stop()
    }

    private val app get() = StartedApp.app

    /**
     * Sets or clears the shadowed active network: a connected Wi-Fi NetworkInfo when connected is
     * true, none otherwise.
     */
    private fun network(connected: Boolean) {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (connected) info else null)
    }

    /**
     * Takes, and so consumes, the next intent the activity started; null when none is pending.
     */
    private fun next(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test; one
     * test clears it by hand partway through.
     */
    private val started = mutableListOf<Intent>()

    /** Runs the queue until [activity] has taken its route to [screen], or a while; what it started is kept in [started]. */
    private fun routedTo(activity: Activity, screen: Class<*>, tries: Int = 100): Boolean = StartedApp.idleUntil(tries) {
        // Each round drains every pending started intent into started, so intents started before
        // the target are kept and can be checked afterwards.
        generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
        // Matches by class name across all collected intents, not only this round's.
        started.any { it.component?.className == screen.name }
    }

    /** The update dialog that [splash] shows, once it does. */
    private fun updateDialog(splash: Activity): DialogFragment {
        var dialog: DialogFragment? = null
        // Waits until the dialog tagged OutAppUpdateDialogFragment exists and has a view; the
        // wait's result is ignored, and the null check below reports the failure.
        StartedApp.idleUntil(100) {
            dialog = (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("OutAppUpdateDialogFragment")
                    as DialogFragment?
            dialog?.view != null
        }
        return dialog ?: throw AssertionError("The splash shows no update dialog")
    }

    /** Shows its title and stays up (a logged-out user too), and its retry (the wait it takes passed) opens the main screen. */
    private fun retryOpensMain(screen: Activity, title: Int) {
        assertEquals(app.getString(title), screen.findViewById<TextView>(ConnectionErrorIds.title).text.toString())
        // Nothing has been started yet: the screen stays up until retry is tapped.
        assertEquals(null, next(screen))
        StartedApp.tap(screen.window.decorView, app.getString(R.string.retry))
        StartedApp.idleUntil {
            // Each round also advances the main looper's clock by a second, so a delayed retry can
            // fire.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(screen).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, next(screen))
    }

    @Test
    fun `without a network the splash opens the no-network screen, whose retry goes on once it is back`() {
        network(false)
        val splash = StartedApp.launch(AppStart.launcherIntent(app))
        // The started intent is read straight after launch, with no wait in between.
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, intent.component?.className)
        val screen = StartedApp.launch(intent)
        // The network returns before retry is tapped, so retry can go on.
        network(true)
        retryOpensMain(screen, R.string.nointernet_title)
    }

    @Test
    fun `the restriction check lets an unrestricted location through to the main screen`() {
        val splash = StartedApp.launch(SplashActivity.createIntent(app, skipRestriction = false))
        assertTrue(routedTo(splash, MainActivity::class.java))
        // routedTo kept every intent the splash started, so this also checks that no restricted
        // screen was started along the way.
        assertFalse(started.any { it.component?.className == LocalizationRestrictedActivity::class.java.name })
    }

    @Test
    fun `a newer optional version published, the splash shows the update dialog, whose later goes on to the main screen`() {
        backend.publishVersion(NEWER, 1)
        val splash = StartedApp.launch(SplashActivity.createIntent(app))
        val dialog = updateDialog(splash)
        assertTrue(dialog.isCancelable)
        // With 30 tries, the main screen must not start while the dialog is up; started is then
        // cleared, so the later routedTo sees only what follows the click.
        assertFalse(routedTo(splash, MainActivity::class.java, tries = 30).also { started.clear() })
        // The secondary button is the optional dialog's later choice.
        dialog.requireView().findViewById<View>(R.id.dialog_secondary_button).performClick()
        assertTrue(routedTo(splash, MainActivity::class.java))
    }

    @Test
    fun `a newer mandatory version published, the splash's update dialog can't be left`() {
        backend.publishVersion(NEWER, 2)
        val dialog = updateDialog(StartedApp.launch(SplashActivity.createIntent(app)))
        assertFalse(dialog.isCancelable)
        // The mandatory dialog hides its secondary button, leaving no later choice.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.dialog_secondary_button).visibility)
    }

    @Test
    fun `a restricted location opens the restricted location screen, and the connection error screen that the splash's navigator opens, both retry the start`() {
        val navigator = StartedApp.component.appNavigator()
        backend.restrictAddress(DEVICE, true)
        val splash = StartedApp.launch(SplashActivity.createIntent(app, skipRestriction = false))
        assertTrue(routedTo(splash, LocalizationRestrictedActivity::class.java))
        // routedTo drained the splash's intents, so the restricted screen's intent is taken from
        // started.
        val restricted = started.first { it.component?.className == LocalizationRestrictedActivity::class.java.name }
        // Cleared so that the intent read after goToPromotions is the navigator's, not one left
        // over from the splash's routing.
        shadowOf(splash).clearNextStartedActivities()
        // The restriction is lifted before retry, so the retried start passes the check.
        backend.restrictAddress(DEVICE, false)
        retryOpensMain(StartedApp.launch(restricted), R.string.geoloc_title)

        // The test expects this call, made with true, to start GlobalNoConnectionActivity from the
        // splash.
        navigator.goToPromotions(splash, true)
        val connectionError = shadowOf(splash).nextStartedActivity
        assertEquals(GlobalNoConnectionActivity::class.java.name, connectionError.component?.className)
        retryOpensMain(StartedApp.launch(connectionError), R.string.timeout_title)
    }
}
