package reg.jaldavex.sport.features.splash

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import connectionerror.ConnectionErrorIds
import org.junit.After
import org.junit.Assert.assertEquals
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
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import sport.android.betclic.pt.R
import java.time.Duration

/** The splash's routes: no network, the restriction check, and the error screens it opens, whose retry goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SplashRoutesTest {
    @After
    fun stop() = StartedApp.stop()

    private val app get() = StartedApp.app

    private fun network(connected: Boolean) {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (connected) info else null)
    }

    private fun next(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Shows its title, and its retry (the wait it takes passed) opens the main screen. */
    private fun retryOpensMain(screen: Activity, title: Int) {
        assertEquals(app.getString(title), screen.findViewById<TextView>(ConnectionErrorIds.title).text.toString())
        screen.findViewById<View>(ConnectionErrorIds.retryButton).performClick()
        StartedApp.idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(screen).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, next(screen))
    }

    @Test
    fun `without a network the splash opens the no-network screen, whose retry goes on once it is back`() {
        network(false)
        val splash = StartedApp.launch(AppStart.launcherIntent(app))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, intent.component?.className)
        val screen = StartedApp.launch(intent)
        network(true)
        retryOpensMain(screen, R.string.nointernet_title)
    }

    @Test
    fun `the restriction check lets an unrestricted location through to the main screen`() {
        val splash = StartedApp.launch(SplashActivity.createIntent(app, skipRestriction = false))
        assertEquals(MainActivity::class.java.name, next(splash))
    }

    @Test
    fun `the restricted location and connection error screens that the splash's navigator opens retry the start`() {
        val navigator = StartedApp.component.appNavigator()
        val splash = StartedApp.launch(SplashActivity.createIntent(app))
        shadowOf(splash).clearNextStartedActivities()

        navigator.goToStatistics(splash, true)
        val restricted = shadowOf(splash).nextStartedActivity
        assertEquals(LocalizationRestrictedActivity::class.java.name, restricted.component?.className)
        retryOpensMain(StartedApp.launch(restricted), R.string.geoloc_title)

        navigator.goToPromotions(splash, true)
        val connectionError = shadowOf(splash).nextStartedActivity
        assertEquals(GlobalNoConnectionActivity::class.java.name, connectionError.component?.className)
        retryOpensMain(StartedApp.launch(connectionError), R.string.timeout_title)
    }
}
