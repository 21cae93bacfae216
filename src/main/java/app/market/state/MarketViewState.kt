/*
 * One market's banner state plus its row items, with no rows by default.
 */
package app.market.state

data class MarketViewState(
    val id: Long = 0,
    val marketBannerViewState: MarketBannerViewState = MarketBannerViewState(),
    val marketItemsViewStates: List<MarketItem> = emptyList()
)
