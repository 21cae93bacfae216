/*
 * Builds an EventMarket from a MarketDto and the event info supplied by the caller. It copies the
 * flags and ids, and passes the selection rows to SelectionDtoMapper with a layout type resolved
 * from marketTypeLayout.
 */
package app.mapping

import app.betting.selection.SelectionTypeResolver
import jalvedor.selection.EventMarket
import jalvedor.selection.EventMarketInfo
import com.jaldavex.betting.api.MarketDto
import com.jaldavex.sdk.extension.isTrue

class MarketDtoMapper(
    private val rowMarketSelectionsConverter: SelectionDtoMapper
) {

    /**
     * A null isEligibleBoost becomes false. hasMarketDescription is true exactly when
     * marketDescriptionId is non-null, and that same id is also passed on as marketId.
     */
    fun map(from: MarketDto, eventInfo: EventMarketInfo): EventMarket {
        return EventMarket(
            id = from.id,
            isSuspended = from.isSuspended.isTrue(),
            categories = from.categories,
            hasBoost = from.hasBoostedOdds,
            isAvailableForCashout = from.isCashoutable,
            isAvailableForMultiplus = from.isEligibleBoost ?: false,
            formattedName = from.getName(),
            hasMarketDescription = from.marketDescriptionId != null,
            eventInfo = eventInfo,
            rowSelectionsLayout = rowMarketSelectionsConverter.toLayout(
                from.selections,
                SelectionTypeResolver.fromValue(from.marketTypeLayout)
            ),
            marketId = from.marketDescriptionId
        )
    }

    private fun MarketDto.getName() = name
}
