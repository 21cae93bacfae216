/*
 * Builds OddSelection from two DTO shapes that decide suspension differently: market selections
 * compare the raw status to 2, while plain selections map it through toStatus.
 */
package app.market.model

import app.betting.selection.SelectionStatus
import app.betting.selection.toStatus
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.betting.api.SelectionDto
import com.jaldavex.sdk.extension.isTrue

/**
 * A null name becomes an empty string.
 */
fun MarketSelectionDto.toOddSelection(isLive: Boolean) = OddSelection(
    id = id,
    name = name.orEmpty(),
    odds = odds,
    isBoost = isBoost,
    // status 2 marks a suspended selection
    isSuspended = status == 2,
    isLive = isLive
)

/**
 * Unlike the market mapper, name is copied without a fallback and isLive defaults to false.
 */
fun SelectionDto.toOddSelectionFromSelection(isLive: Boolean = false) = OddSelection(
    id = id,
    name = name,
    odds = odds,
    isBoost = isBoostedOdds.isTrue(),
    isSuspended = status.toStatus == SelectionStatus.SUSPENDED,
    isLive = isLive
)
