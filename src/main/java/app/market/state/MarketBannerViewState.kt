/*
 * Banner state for one market. All four icon flags default to hidden, the texts to empty and the
 * id to zero.
 */
package app.market.state

data class MarketBannerViewState(
    val marketId: Long = 0,
    val boostedOddsIconVisible: Boolean = false,
    val multiplusIconVisible: Boolean = false,
    val cashoutIconVisible: Boolean = false,
    val hintIconVisible: Boolean = false,
    val marketTitle: String = "",
    val marketDescription: String = ""
)
