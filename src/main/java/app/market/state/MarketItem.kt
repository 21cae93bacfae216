/*
 * Closed set of row types a market list can hold: selection rows, subtitles and separators, each
 * wrapping its own state.
 */
package app.market.state

import app.market.expanded.EventMarketExpandedData

sealed class MarketItem {
    data class SelectionItem2(
        val marketSelectionsRowViewState: MarketSelectionsRowViewState
    ) : MarketItem()

    data class SubtitleItem(
        val marketSubtitleViewState: MarketSubtitleViewState
    ) : MarketItem()

    /**
     * Every field has a default, so a plain separator needs no arguments, with no column divider
     * and no margin, bottom separator or rounded corner.
     */
    data class SeparatorItem(
        val column: Int = NO_COLUMN_DIVIDER,
        val isExpandable: Boolean = false,
        val bottomMargin: Int = 0,
        val hasBottomSeparator: Boolean = false,
        val hasRoundedBottomCorner: Boolean = false,
        val expandedData: EventMarketExpandedData = EventMarketExpandedData(),
    ) : MarketItem()

    companion object {
        /**
         * SeparatorItem's column defaults to this value to mark that there is no column divider.
         */
        const val NO_COLUMN_DIVIDER: Int = -1
    }
}
