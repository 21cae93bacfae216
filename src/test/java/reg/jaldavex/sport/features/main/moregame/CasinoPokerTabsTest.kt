package reg.jaldavex.sport.features.main.moregame

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment
import com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment
import com.jaldavex.casino.feature.lobby.LobbyFragment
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
import reg.jaldavex.sport.start.assertTextsApart
import sport.android.betclic.pt.R

/** The casino and poker tabs: their lobbies list what the back end offers; a twister opens its table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CasinoPokerTabsTest {
    @After
    fun stop() = StartedApp.stop()

    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun RecyclerView.items() = adapter?.itemCount ?: 0

    @Test
    fun `the casino tab shows the casino lobby with the back end's games`() {
        val main = StartedApp.mainActivity()
        main.findViewById<View>(R.id.bottom_bar_our_products).performClick()
        StartedApp.idleUntil { getCurrentFragment(main) is CasinoFragment }
        val lobby = (getCurrentFragment(main) as CasinoFragment).child<LobbyFragment>()
        val list = lobby.requireView().findViewById<RecyclerView>(app.casino.R.id.gameSearchResults)
        assertTrue(StartedApp.idleUntil { list.items() > 0 && list.childCount == list.items() })
        assertTextsApart(list) // the games' names whole, clear of their ratings
    }

    @Test
    fun `the poker tab lists the back end's twisters, and a twister's table opens the game`() {
        val main = StartedApp.mainActivity()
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

        lobby.navigator.openTable(main, Twister(1, 5.0, 500.0, false, "https://poker.example/t/1", null, null, null))
        val game = StartedApp.launch(shadowOf(main).nextStartedActivity)
        assertEquals(PokerGameActivity::class.java, game.javaClass)
    }
}
