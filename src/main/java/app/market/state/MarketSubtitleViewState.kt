package app.market.state

/**
 * No defaults: every subtitle needs its title, text appearance and colour.
 */
data class MarketSubtitleViewState(
    val title: String,
    val textAppearance: Int,
    val textColor: Int
)
