package reg.jaldavex.sport.navigation

import android.view.View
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
import sport.android.betclic.pt.R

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
        val opened = listOf(
            R.id.bottom_bar_sports, R.id.bottom_bar_all_bets, R.id.bottom_bar_my_bets,
            R.id.bottom_bar_our_products, R.id.bottom_bar_popular_bets
        ).map { tab ->
            main.findViewById<View>(tab).performClick()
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
}
