package app.market.state

/**
 * No defaults: every subtitle needs its title, text appearance and colour.
 */
data class MarketSubtitleViewState(
    val title: String,
    val textAppearance: Int,
    val textColor: Int
) {
    /** The epoxy id of the row: subtitles of one market differ by title. */
    val id: String get() = title
}
