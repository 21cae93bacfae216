/*
 * Pairs one selection's view state with a title, both empty by default.
 */
package app.market.state

data class HotMarketViewState(
    val marketSelection: MarketSelectionItemViewState = MarketSelectionItemViewState(),
    val marketTitle: String = ""
)
