/*
 * Columns left at their defaults are GONE, so a row shows at most three cells. Only uiUniqueId and
 * verticalMargin have no default and must be supplied.
 */
package app.market.state

data class MarketSelectionsRowViewState(
    val uiUniqueId: Long,
    val marketSelectionItemColumn1: MarketSelectionItemViewState = MarketSelectionItemViewState(),
    val marketSelectionItemColumn2: MarketSelectionItemViewState = MarketSelectionItemViewState(),
    val marketSelectionItemColumn3: MarketSelectionItemViewState = MarketSelectionItemViewState(),
    val verticalMargin: Int
)
