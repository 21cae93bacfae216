/*
 * Maps a selection DTO to a market selection, building the BigDecimal odds from the text form of
 * odds.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.BetSelectionDto
import java.math.BigDecimal

fun BetSelectionDto.toBetMarketSelection() = BetMarketSelection(
    selectionLabel = selectionLabel,
    marketLabel = marketLabel,
    odds = BigDecimal(odds.toString())
)
