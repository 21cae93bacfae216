/*
 * Converts a refresh DTO into RefreshBetSelectionStatus, substituting defaults where the id, odds
 * or handicap are null.
 */
package app.betting

import com.jaldavex.galsavex.api.RefreshBetSelectionStatusDto
import com.jaldavex.sdk.extension.zeroCurrency
import com.jaldavex.sdk.extension.isTrue
import java.math.BigDecimal

/**
 * Odds and handicap are parsed from their toString() text and fall back to zeroCurrency when null;
 * a missing identifier gives id 0.
 */
fun RefreshBetSelectionStatusDto.toRefreshBetSelectionStatus(): RefreshBetSelectionStatus = RefreshBetSelectionStatus(
    id = identifier?.id ?: 0L,
    isLive = identifier?.isLive.isTrue(),
    odds = odds?.let { BigDecimal(it.toString()) }
        ?: zeroCurrency,
    handicap = handicap?.let { BigDecimal(it.toString()) }
        ?: zeroCurrency,
    status = getSelectionStatus(),
    isBoostedOdd = isBoostedOdd.isTrue(),
    isAvailableForCashout = isAvailableForCashout.isTrue()
)
