/*
 * Has two tests of the recap pop-up. The first sets a user session by hand, reads the casino
 * session from StandInBackend, builds RecapPopupViewModel from that session's arguments, and
 * checks the formatted state and the Dismiss effect after close. The second starts the whole app
 * under StartApplication and drives it through StartedApp in a fixed order: log in, open the
 * casino tab, start Roulette, wait for the game page, log out, and find the recap dialog.
 * StartedApp.stop runs after each test.
 */
package com.jaldavex.casino.feature.recap

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.casino.binding.CasinoWebViewBinding
import app.evtavio.StartedSession
import app.login.LoginManager
import app.format.CurrencyStore
import app.format.DateFormatter
import backend.server.StandInBackend
import casino.analytics.CasinoTracker
import com.jaldavex.casino.feature.lobby.LobbyFragment
import com.jaldavex.casino.feature.startgame.StartGameActivity
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import fragments.getCurrentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.R
import reg.jaldavex.sport.features.main.moregame.CasinoFragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The casino recap at logout: the player's casino session read from the stand-in back end, shown
 * as the pop-up's dates, times and amounts; closing it dismisses the pop-up. A session still open at the
 * logout is recapped as of the logout.
 */
@RunWith(RobolectricTestRunner::class)
class RecapPopupViewModelTest {

    /**
     * A JUnit class rule, so one back end is shared by both tests of the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the casino session is shown and closing dismisses the pop-up`() {
        val retrofit = backend.loggedIn()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        // The user's name given here comes back in the state's title as Session of tester.
        users.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "T", "EUR", false, "", ErrorCode.OK)))
        // The session is read once, blocking. Its dates, times and amounts come from
        // StandInBackend and fix each expected string below.
        val session = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, users)) { false }.getSession().blockingGet()
        val viewModel = RecapPopupViewModel(
            RuntimeEnvironment.getApplication(), DateFormatter(emptyMap()),
            SavedStateHandle(RecapPopupViewModel.createArguments(session)), CasinoTracker(emptySet()),
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        // Close is clicked before the looper is idled, so the Dismiss effect is queued and then
        // delivered.
        viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // The fields run date, title, start, end, then the span between start and end (18:00:00 to
        // 19:30:15 gives 01:30:15). Three amounts follow, where the last is the first minus the
        // second: 40.00 - 25.50 = 14.50.
        assertEquals(RecapPopupViewState("01/05/2030", "Session of tester", "18:00:00", "19:30:15", "01:30:15", "€40.00", "€25.50", "€14.50"), viewModel.getState())
        effects.assertValues(RecapPopupAction.Dismiss)
    }

    /**
     * Stops whatever StartedApp started, so an app started by one test does not run into the next.
     */
    @After
    fun stop() = StartedApp.stop()

    @Test
    @Config(application = StartApplication::class)
    fun `a game opened, the recap at logout is dated the day of the logout`() {
        val main = StartedApp.mainActivity()
        // logIn returns the login activity. The wait below treats that activity finishing as the
        // end of the login.
        val login = StartedApp.logIn(main, "winner")
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        // Touching the bottom bar's products item is expected to bring up CasinoFragment, which
        // the wait polls for.
        StartedApp.touch(main.findViewById(R.id.bottom_bar_our_products))
        assertTrue(StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment })
        // The lobby is a child of the casino fragment. single() fails if none or more than one
        // LobbyFragment is attached.
        val lobby = getCurrentFragment(main)!!.childFragmentManager.fragments.filterIsInstance<LobbyFragment>().single()
        StartedApp.tap(lobby.requireView(), "Roulette")
        // A lambda, so the dialog is looked up again on each poll. It gives null until the
        // fragment with that tag exists and has a view.
        val dialog = { lobby.childFragmentManager.findFragmentByTag("StartGameDialogFragment")?.view }
        assertTrue(StartedApp.idleUntil { dialog() != null })
        // Taps the logged-in positive button, looked up by its string, on the dialog's view.
        StartedApp.tap(dialog()!!, main.getString(R.string.start_game_positive_logged_in))
        // Picks up the StartGameActivity the dialog started and launches it through StartedApp.
        val game = StartedApp.launch(StartedApp.started(StartGameActivity::class.java))
        // The game's page loads once the back end has started it (and opened the casino session).
        val page = CasinoWebViewBinding.bind(game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).webView
        // Polls the WebView shadow until a loadDataWithBaseURL call has been recorded. This keeps
        // the logout from running before the page has loaded.
        assertTrue(StartedApp.idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null })

        // The LoginManager is taken from the started session under the provider name shown and is
        // logged out directly, with no UI.
        StartedSession.provided<LoginManager>("accountManagerProvider").logout()

        val recap = { main.supportFragmentManager.findFragmentByTag("RecapPopupDialogFragment")?.view }
        assertTrue(StartedApp.idleUntil { recap() != null })
        // The expected date is today's in dd/MM/yyyy, the pattern the first test's 01/05/2030 also
        // follows, because the open session is recapped as of the logout.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), recap()!!.findViewById<TextView>(R.id.detailPrimaryText).text.toString())
    }
}
