package app.markets.mapper

import app.betting.selection.HotMarketDomain
import app.betting.selection.MarketTypeCategory
import jalvedor.selection.EventMarket
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent

/**
 * Domain model representing the collection of markets and related data
 */
data class EventMarketsDomain(
    val marketTypeCategories: List<MarketTypeCategory> = emptyList(),
    val markets: List<EventMarket> = emptyList(),
    val hotMarkets: List<HotMarketDomain> = emptyList(),
    val competitionMatchId: List<Long> = emptyList(),
    val isLive: Boolean = false,
    val legacyEvent: UiSportEvent? = null
)
