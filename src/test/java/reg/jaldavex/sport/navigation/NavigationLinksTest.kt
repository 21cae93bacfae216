/*
 * Checks where the toolbar, a dynamic shortcut and a deep link take a logged-out user, using
 * Robolectric's shadows to read the activities started and the URL a WebView loaded. A started
 * intent is picked out with StartedApp.started and launched, and assertStays then waits and drains
 * what that screen started, checking that it is not finishing and that no main screen opened over
 * it. The toolbar test measures laid-out texts and icons, so it draws natively.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.pm.ShortcutManager
import android.view.View
import android.webkit.WebView
import app.di.factory.MoreGamesFragment
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity
import com.jaldavex.login.ui.LoginActivity
import com.jaldavex.offer.ui.allbets.AllBetsFragment
import fragments.getCurrentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reg.jaldavex.sport.di.ApiUrls
import reg.jaldavex.sport.features.splash.SplashActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.allViews
import reg.jaldavex.sport.start.assertShownApart
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.R

/** Where the app's links and the toolbar lead a logged-out user: to their screen, which stays up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class NavigationLinksTest {
    @After
    fun stop() = StartedApp.stop()

    /** Nothing takes the user off [screen] once it is up: it is not finished, and no main screen opens over it (pop-ins may). */
    private fun assertStays(screen: Activity) {
        // The condition never holds, so the wait runs its whole bound of 10, giving any redirect
        // queued at start time the chance to run before the checks.
        StartedApp.idleUntil(10) { false }
        // nextStartedActivity hands out each started intent once and null when none is left, which
        // ends the sequence; an intent with no component maps to null.
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        // The list of class names is the failure message, so a failure shows every screen that was
        // started.
        assertFalse(opened.toString(), MainActivity::class.java.name in opened)
        assertFalse(screen.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    fun `the toolbar's Log in opens the login screen, which stays up`() {
        val main = StartedApp.mainActivity()
        // The layout checks below need real sizes, so the logo must be shown and laid out with a
        // width first.
        assertTrue(StartedApp.idleUntil { main.findViewById<View>(R.id.toolbar_left_icon).let { it.isShown && it.width > 0 } }) // the one logo
        assertTextsApart(main.findViewById(R.id.toolbar)) // Register and Log in beside the logo, none over it
        assertShownApart(main.findViewById(R.id.toolbar)) // nor the 18+ icon
        StartedApp.touch(main.findViewById(R.id.toolbar_login_button))
        // The login screen's intent is the one the touch started; launching it makes a real
        // activity for assertStays to watch.
        assertStays(StartedApp.launch(StartedApp.started(LoginActivity::class.java)))
    }

    @Test
    fun `the toolbar's logo opens the free bets info`() {
        val main = StartedApp.mainActivity()
        val logo = main.findViewById<View>(R.id.toolbar_logo)
        assertTrue(StartedApp.idleUntil { logo.isShown && logo.width > 0 })
        StartedApp.touch(logo)
        val info = StartedApp.started(DradalorInfoDialogActivity::class.java)
        // Declared in the manifest, so that Android starts it.
        assertNotNull(StartedApp.app.packageManager.resolveActivity(info, 0))
        // Launching it checks that the info screen can actually be created.
        StartedApp.launch(info)
    }

    @Test
    fun `a shortcut's link opens its screen through the splash, and the screen stays up`() {
        val main = StartedApp.mainActivity()
        // single fails unless exactly one dynamic shortcut has the id ALL_BETS.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "ALL_BETS" }.intent
        // The shortcut's intent resolves to an activity that must be the splash, so its link goes
        // through the splash first.
        val splash = StartedApp.app.packageManager.resolveActivity(shortcut, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, splash)

        // setClassName makes the intent name the splash directly for launch; the splash then
        // starts the main screen, picked up on the next line.
        StartedApp.launch(shortcut.setClassName(StartedApp.app, splash))
        val screen = StartedApp.launch(StartedApp.started(MainActivity::class.java)) as MainActivity
        // The main screen opened from the shortcut must end up showing AllBetsFragment as its
        // content.
        assertTrue(StartedApp.idleUntil { getCurrentFragment(screen) is AllBetsFragment })
        assertStays(screen)
    }

    @Test
    fun `the more games page loads the cross-sell path under the one base`() {
        val main = StartedApp.mainActivity()
        // The deep link is the mobile base URL with moreproducts after it, and the expected page
        // below is built from the same base, so the check holds whatever getMobileUrl returns.
        StartedApp.component.appNavigator().dispatchDeepLink(main, ApiUrls.getMobileUrl() + "moreproducts")
        assertTrue(StartedApp.idleUntil { getCurrentFragment(main) is MoreGamesFragment })
        // single fails unless the fragment's view holds exactly one WebView.
        val web = allViews(getCurrentFragment(main)!!.requireView()).filterIsInstance<WebView>().single()
        // lastLoadedUrl stays null until the page starts its first load.
        assertTrue(StartedApp.idleUntil { shadowOf(web).lastLoadedUrl != null })
        assertEquals(ApiUrls.getMobileUrl() + "/content/spo_XSELL3", shadowOf(web).lastLoadedUrl)
    }
}
