/*
 * Drives the main activity's casino and poker tabs under Robolectric, polling with
 * StartedApp.idleUntil because fragments, lists and dialogs load asynchronously. Helpers pick a
 * fragment's only child of a type and count a list's items. The casino tests open the lobby from
 * the bottom bar and check several flows: its listed games, the logged-out start dialog, the game
 * search, a pending round after login and the recap after logout. The poker test goes through the
 * tutorial to the lobby and a table's buy-in dialog.
 */
package reg.jaldavex.sport.features.main.moregame

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.evtavio.StartedSession
import app.login.LoginManager
import com.jaldavex.login.ui.LoginActivity
import reg.jaldavex.sport.navigation.MainActivity
import com.jaldavex.casino.feature.startgame.StartGameActivity
import reg.jaldavex.sport.start.logIn
import reg.jaldavex.sport.start.nextStarted
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment
import com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment
import com.jaldavex.casino.feature.lobby.LobbyFragment
import com.jaldavex.casino.feature.search.GameSearchFragment
import app.casino.binding.CasinoSearchBinding
import app.casino.binding.GameSearchBinding
import fragments.getCurrentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.features.poker.PokerGameActivity
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.assertShownApart
import reg.jaldavex.sport.start.assertTextsApart
import reg.jaldavex.sport.R

/** The casino and poker tabs: their lobbies list what the back end offers; a twister opens its table, a pending round its game; a logout there recaps the casino session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CasinoPokerTabsTest {
    @After
    fun stop() = StartedApp.stop()

    /**
     * single() fails if the fragment holds no child of that type or more than one.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * 0 while the list has no adapter yet, so waits can poll it before the list is bound.
     */
    private fun RecyclerView.items() = adapter?.itemCount ?: 0

    /** The casino tab's lobby, opened from the bottom bar, and its list once the back end's games are all listed. */
    private fun lobby(main: MainActivity): Pair<LobbyFragment, RecyclerView> {
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()
        // The click switches fragments asynchronously, so the current fragment is polled until it
        // is the casino one.
        StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment }
        val lobby = (getCurrentFragment(main) as CasinoFragment).child<LobbyFragment>()
        val list = lobby.requireView().findViewById<RecyclerView>(app.casino.R.id.gameSearchResults)
        // Waits until items exist and each has a child view, so a tap by text can reach any game.
        assertTrue(StartedApp.idleUntil { list.items() > 0 && list.childCount == list.items() })
        return lobby to list
    }

    @Test
    fun `the casino tab shows the casino lobby with the back end's games`() {
        val list = lobby(StartedApp.mainActivity()).second
        assertTextsApart(list) // the games' names whole, clear of their ratings
    }

    @Test
    fun `a logged-out touch on a game's "Log in to play" opens the login, from a dialog whose parts lie apart`() {
        val main = StartedApp.mainActivity()
        val (lobby, list) = lobby(main)
        // Tapping the game's name while logged out opens the start dialog as a child of the lobby,
        // which the next lines look up by tag.
        StartedApp.tap(list, "Roulette")
        // A lambda, so each read finds the dialog's current view and not a stale one.
        val dialog = { lobby.childFragmentManager.findFragmentByTag("StartGameDialogFragment")?.view }
        val logIn = main.getString(R.string.start_game_positive_logged_out)
        assertTrue(StartedApp.idleUntil { dialog()?.let { StartedApp.shown(it, logIn) } != null })
        assertShownApart(dialog()!!) // the close mark, the picture, the title, the stars, the buttons' words
        StartedApp.tap(dialog()!!, logIn)
        main.nextStarted(LoginActivity::class.java)
    }

    @Test
    fun `a touch on the casino lobby's search opens the game search, which finds the back end's games by name`() {
        val main = StartedApp.mainActivity()
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()
        StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment }
        val lobby = (getCurrentFragment(main) as CasinoFragment).child<LobbyFragment>()
        // The search control is found inside the lobby's search header by the buttonAction id.
        val search = GameSearchBinding.bind(lobby.requireView()).searchHeader.findViewById<View>(resources.ViewIds.buttonAction)
        // The control shows its label; a touch at its centre reaches it, not the games' list.
        assertTrue(StartedApp.idleUntil { StartedApp.shown(search, main.getString(R.string.casino_search_button)) != null })
        // The control's centre in window coordinates is its top-left location plus half its size;
        // at (100, 40) with size 200×60, for example, the centre is (200, 70).
        val (x, y) = IntArray(2).also(search::getLocationInWindow).let { (x, y) -> x + search.width / 2f to y + search.height / 2f }
        // A raw down/up pair through the decor view goes to whatever view lies on top at that
        // point, unlike performClick on the control.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }

        assertTrue(StartedApp.idleUntil { getCurrentFragment(main) is GameSearchFragment })
        val screen = CasinoSearchBinding.bind(getCurrentFragment(main)!!.requireView())
        screen.searchInput.setText("jack")
        // The search waits for the typing to pause (its debounce on the main looper's clock).
        assertTrue(StartedApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); screen.resultsList.items() == 1 })
        // Only one game matches "jack", and the text under the results counts it.
        assertEquals("1 result", screen.emptyText.text.toString())
    }

    @Test
    fun `the poker tab lists the back end's twisters, and a twister's table opens the game`() {
        val main = StartedApp.mainActivity()
        logIn()
        StartedApp.component.appNavigator().goToPoker(main, false)
        StartedApp.idleUntil { getCurrentFragment(main) is PokerFragment }
        val poker = getCurrentFragment(main) as PokerFragment
        // A first visit starts on the tutorial, whose button leads to the lobby.
        poker.child<PokerTutorialFragment>().requireView().findViewById<View>(R.id.poker_lobby_tutorial_button).performClick()
        StartedApp.idleUntil { poker.childFragmentManager.fragments.any { it is PokerLobbyFragment } }
        val lobby = poker.child<PokerLobbyFragment>()
        val list = lobby.requireView().findViewById<RecyclerView>(R.id.poker_lobby_recycler)
        StartedApp.idleUntil { list.items() > 0 }
        assertEquals(3, list.items())

        // A first table asks the player to confirm the buy-in.
        StartedApp.idleUntil { list.childCount == 3 }
        // The first row's click opens the buy-in dialog; its primary button confirms, which starts
        // the poker game activity.
        list.getChildAt(0).performClick()
        StartedApp.idleUntil { lobby.childFragmentManager.findFragmentByTag("PokerGameDialogFragment")?.view != null }
        lobby.childFragmentManager.findFragmentByTag("PokerGameDialogFragment")!!.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()
        // The started PokerGameActivity is then launched to check it starts.
        StartedApp.launch(main.nextStarted(PokerGameActivity::class.java))
    }

    @Test
    fun `a logged-in player's casino round left open shows on the casino tab, and its resume button starts the game`() {
        val main = StartedApp.mainActivity()
        val login = StartedApp.logIn(main)
        // Waits for the login screen to finish, so the casino tab opens for a logged-in player.
        assertTrue(StartedApp.idleUntil(50) { login.isFinishing })
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()
        StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment }
        val lobby = (getCurrentFragment(main) as CasinoFragment).child<LobbyFragment>()
        // The stand-in's tester left a round of Fruit Slots open: the lobby's pop-up lists it.
        val dialog = { lobby.childFragmentManager.findFragmentByTag("PendingRoundDialogFragment")?.view }
        assertTrue(StartedApp.idleUntil { dialog()?.let { StartedApp.shown(it, "Fruit Slots") } != null })
        // The pending amount is formatted into the string resource with 2.5 and must appear in the
        // pop-up.
        assertTrue(StartedApp.shown(dialog()!!, main.getString(R.string.pendingRound_pending).format(2.5)) != null)
        StartedApp.tap(dialog()!!, main.getString(R.string.pendingRound_resume))
        main.nextStarted(StartGameActivity::class.java)
    }

    @Test
    fun `a logout on the casino tab shows the casino session's recap, which closes`() {
        val main = StartedApp.mainActivity()
        logIn()
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()
        StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment }
        // Logs out through the session's LoginManager while the casino tab is shown; the main
        // activity must then show the recap pop-up.
        StartedSession.provided<LoginManager>("accountManagerProvider").logout()
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("RecapPopupDialogFragment")?.view != null })
        val recap = main.supportFragmentManager.findFragmentByTag("RecapPopupDialogFragment")!!.requireView()
        assertEquals("01/05/2030", recap.findViewById<TextView>(R.id.detailPrimaryText).text.toString())
        recap.findViewById<View>(R.id.dialog_primary_button).performClick()
        // The primary button dismisses the recap, so its tag no longer resolves.
        assertTrue(StartedApp.idleUntil { main.supportFragmentManager.findFragmentByTag("RecapPopupDialogFragment") == null })
    }
}
