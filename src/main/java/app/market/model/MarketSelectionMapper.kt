/*
 * Converts API market selection DTOs into MarketSelection models and passes the live flag down
 * into each nested OddSelection.
 */
package app.market.model

import app.betting.selection.toStatus
import com.jaldavex.betting.api.MarketSelectionDto

/**
 * A null input list gives an empty list, not null.
 */
fun toMarketSelections(list: List<MarketSelectionDto>?, isLive: Boolean) =
    list?.map { it.toMarketSelection(isLive) } ?: emptyList()


/**
 * Omitting isLive makes the selection non-live.
 */
fun MarketSelectionDto.toMarketSelection(isLive: Boolean = false) = MarketSelection(
    name = name,
    betTrend = betTrend,
    oddSelection = toOddSelection(isLive),
    isHandicapDisplayed = isHandicapDisplayed,
    handicap = handicap,
    status = status.toStatus
)
