/*
 * Maps a MarketDto and shared event info into an EventMarket, deriving its display name,
 * description flag and selection layout from the DTO.
 */
package app.markets.mapper

import jalvedor.selection.EventMarket
import jalvedor.selection.EventMarketInfo
import com.jaldavex.androidsportmodule.domain.models.MarketDto

/**
 * The market's type from toMarketType decides how buildLayout arranges its selection rows.
 */
fun MarketDto.toMarketDomain(eventInfo: EventMarketInfo) = EventMarket(
    id = id,
    isSuspended = isSuspended,
    categories = categories,
    marketCount = marketCount,
    hasBoost = hasBoost(),
    isAvailableForCashout = isAvailableForCashout,
    isAvailableForMultiplus = isAvailableForMultiplus,
    formattedName = displayName(),
    hasMarketDescription = hasMarketDescription(),
    eventInfo = eventInfo,
    rowSelectionsLayout = buildLayout(toMarketType()),
    marketDescription = marketDescription.orEmpty()
)

fun MarketDto.displayName(): String {
    val categoryName = name ?: ""

    return when {
        // A group market with a competition gets the competition appended, e.g. "Winner" and "Cup"
        // give "Winner - Cup"; otherwise the name alone is used, empty if null.
        isGroupMarket && !competitionName.isNullOrEmpty() -> "$categoryName - $competitionName"
        else -> categoryName
    }
}

fun MarketDto.hasMarketDescription() = !marketDescription.isNullOrEmpty()
