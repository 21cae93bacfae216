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
     * eligibleBoost falls back to false when absent, and hasMarketDescriptionId is true only when
     * a description id is present. The selection layout is chosen from marketTypeLayout through
     * SelectionTypeResolver.
     */
    fun map(from: MarketDto, eventInfo: EventMarketInfo): EventMarket {
        return EventMarket(
            id = from.id,
            isSuspended = from.suspended.isTrue(),
            categories = from.categories,
            hasBoostedOdds = from.hasBoostedOdds,
            cashoutable = from.cashoutable,
            eligibleBoost = from.eligibleBoost ?: false,
            name = from.getName(),
            hasMarketDescriptionId = from.marketDescriptionId != null,
            eventMarketInfo = eventInfo,
            marketSelections = rowMarketSelectionsConverter.toLayout(
                from.selections,
                SelectionTypeResolver.fromValue(from.marketTypeLayout)
            ),
            descriptionId = from.marketDescriptionId
        )
    }

    private fun MarketDto.getName() = name
}
