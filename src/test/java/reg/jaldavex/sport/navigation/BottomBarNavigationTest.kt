/*
 * Drives the started app's main screen under Robolectric to check the bottom bar: which fragment
 * each tab puts in the content area, when the missions tab's Lottie animation starts, and what the
 * missions pin counts. Each test takes the main activity from StartedApp and waits on the app with
 * idleUntil. The missions tests log an account in first, so its missions reach the tab. The @After
 * hook runs StartedApp.stop once each test ends.
 */
package reg.jaldavex.sport.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.jaldavex.androidsportmodule.domain.mission.MissionsBalanceFragment
import com.jaldavex.offer.ui.allbets.AllBetsFragment
import com.jaldavex.offer.ui.popular.PopularBetsFragment
import com.jaldavex.offer.ui.sports.SportsFragment
import fragments.getCurrentFragment
import reg.jaldavex.sport.features.main.moregame.CasinoFragment
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import reg.jaldavex.sport.start.flips
import reg.jaldavex.sport.R

/** Main navigation: each tab of the bottom bar opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BottomBarNavigationTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `each tab of the bottom bar opens its screen`() {
        val main = StartedApp.mainActivity()
        // The back end's flips turn the missions on: the fourth tab is theirs (my bets open on their own screen).
        assertTrue(StartedApp.idleUntil { StartedApp.flips.missionFrontFeatureEnableFeature.isEnabled() })
        // The tabs are clicked in this order, and each result is the content area's fragment
        // class, or null when none shows. The list is then compared position by position with the
        // expected one, so the my-bets tab must give MissionsBalanceFragment.
        val opened = listOf(
            R.id.bottom_bar_sports, R.id.bottom_bar_all_bets, R.id.bottom_bar_my_bets,
            R.id.bottom_bar_our_products, R.id.bottom_bar_popular_bets
        ).map { tab ->
            main.findViewById<View>(tab).performClick()
            // The condition never holds, so nothing ends the wait early: the work queued by the
            // click gets the whole bound of 5 to run before the fragment is read.
            StartedApp.idleUntil(5) { false }
            // The content area's fragment: the tab's screen.
            getCurrentFragment(main)?.javaClass
        }
        assertEquals(
            listOf(
                SportsFragment::class.java, AllBetsFragment::class.java, MissionsBalanceFragment::class.java,
                CasinoFragment::class.java, PopularBetsFragment::class.java
            ),
            opened
        )
    }

    @Test
    fun `the missions tab plays its animation when the missions change, not on a return to the main screen`() {
        val main = StartedApp.mainActivity()
        // Counts every start of the tab's animation, so a replay on return to the main screen
        // would show as a second count.
        var plays = 0
        main.findViewById<LottieAnimationView>(R.id.bottom_bar_my_bets_lottie).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { plays++ }
        })
        // Leaving and coming back alone must start nothing: the count stays 0.
        StartedApp.leaveAndComeBack(main)
        assertEquals(0, plays)
        // The account's missions arrive, one of them to claim, while the main screen shows.
        StartedApp.logIn(main, "claimer")
        assertTrue(StartedApp.idleUntil { plays == 1 })
        // A second leave-and-return after the missions arrived must leave the count at 1, not
        // replay the animation.
        StartedApp.leaveAndComeBack(main)
        assertEquals(1, plays)
    }

    @Test
    fun `the missions tab counts new, progressed and claimable missions, the new go once it was opened, a fetch that changes nothing signals nothing`() {
        val main = StartedApp.mainActivity()
        StartedApp.logIn(main, "allcards")
        val pin = main.findViewById<TextView>(R.id.bottom_bar_missions_pin)
        // Seven active missions are new, four progressed and four to claim.
        assertTrue(StartedApp.idleUntil { pin.isShown && pin.text == "15" })
        // Opening the tab clears the new ones: 7 + 4 + 4 = 15 before, 15 - 7 = 8 after, the
        // progressed and the claimable.
        StartedApp.touch(main.findViewById(R.id.bottom_bar_my_bets))
        assertTrue(StartedApp.idleUntil { pin.text == "8" })
        StartedApp.touch(main.findViewById(R.id.bottom_bar_sports))
        val manager = StartedApp.component.missionManager
        // Recording on claimable starts before the fetch, so anything the fetch puts there is
        // counted.
        val signals = manager.claimable.test()
        // skip(1) passes over the stream's first value, so a valueCount of 1 marks the next one,
        // which the fetch below is awaited to bring.
        val fetched = manager.missions.skip(1).test()
        manager.fetchMissions()
        assertTrue(StartedApp.idleUntil { fetched.valueCount() == 1 })
        // A fetch that changes nothing leaves the pin at 8 and puts no value on claimable.
        assertEquals("8", pin.text)
        signals.assertValueCount(0)
    }
}
