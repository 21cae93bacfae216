package app.betting.selection

import app.market.model.MarketSelection

/**
 * Hot market internal layer item
 * @param marketSelection to be presented in the market area
 * @param marketTitle to be presented as sub title of the selection
 * @param order the market desired to be present on screen
 */
data class HotMarketDomain(
    val marketSelection: MarketSelection = MarketSelection(),
    val marketTitle: String = "",
    val order: Int = 0
)
