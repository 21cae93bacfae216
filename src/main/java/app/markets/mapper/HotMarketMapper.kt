/*
 * Converts a hot market DTO into HotMarketDomain using only its first selection. first() throws
 * when selections is empty.
 */
package app.markets.mapper

import app.betting.selection.HotMarketDomain
import app.market.model.toMarketSelection
import com.jaldavex.match.api.event.HotMarketDto

internal fun HotMarketDto.toHotMarket(): HotMarketDomain =
    HotMarketDomain(
        marketSelection = selections.first().toMarketSelection(),
        marketTitle = marketName,
        order = order
    )
