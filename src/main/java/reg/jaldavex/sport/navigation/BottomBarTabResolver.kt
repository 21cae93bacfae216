package reg.jaldavex.sport.navigation

import androidx.fragment.app.FragmentManager
import reg.jaldavex.sport.features.bottombar.BottomBarSection

/**
 * Look through the back stack to find a bottom bar tab section.
 * Returns null if no bottom bar tab section is found
 * */
fun FragmentManager.findBottomBarTabInBackStack(): BottomBarSection? {
    // Walks from the newest entry to the oldest, so the most recent tab-owning entry wins. Entries
    // with other or null names are skipped.
    for (i in backStackEntryCount - 1 downTo 0) {
        val entry = getBackStackEntryAt(i)
        when (entry.name) {
            "JaldavexCasinoFragment", "JaldavexPokerFragment", "MoreGameFragment" ->
                return BottomBarSection.CROSS_SELL

            "PopularBetsFragment" ->
                return BottomBarSection.POPULAR_BETS

            "AllBetsFragment" ->
                return BottomBarSection.ALL_BETS

            "SportsFragment" ->
                return BottomBarSection.SPORTS

            "SportEvtaVioFragment", "SportMissionsFragment" ->
                return BottomBarSection.MY_BETS_OR_MISSIONS
        }
    }
    // An empty back stack also ends here.
    return null
}
