/*
 * Holds the bottom bar's state: the selected tab, two counters and the icon and label of the
 * fourth and fifth tabs.
 */
package reg.jaldavex.sport.features.bottombar

import viewstate.MarketNumberViewState
import sport.android.betclic.pt.R

/**
 * Every field has a default, so a bare constructor call opens on POPULAR_BETS with both counters
 * built from false.
 */
data class BottomBarViewState(
    val selectedTab: BottomBarSection = BottomBarSection.POPULAR_BETS,
    val livesCount: MarketNumberViewState = MarketNumberViewState(false),
    val missionsUpdateCount: MarketNumberViewState = MarketNumberViewState(false),
    val fourthTabViewState: BottomBarItemViewState = BottomBarItemViewState(
        R.drawable.ic_my_bets_selector_24dp,
        R.string.tab_EvtaVio
    ),
    val fifthTabViewState: BottomBarItemViewState = BottomBarItemViewState(
        R.drawable.ic_more_games_selector_24dp,
        R.string.menu_ourProducts
    )
)
