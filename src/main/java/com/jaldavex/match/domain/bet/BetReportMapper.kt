/*
 * Converts a bet response DTO into a BetReport by turning its raw result into a PlacementResult
 * and then into a BetResult that carries the odds and stake. Not-set, won and full-cashout results
 * go through resolveWinnings, which adds the multi-bet boost amount to the winnings. Lost, voided
 * and canceled results are built directly. When no BetResult comes out, toReport yields null
 * rather than a partial report.
 */
package com.jaldavex.match.domain.bet

import app.bet.result.PlacementResult
import app.bet.result.toPlacementResult
import app.zalritix.FreebetMode
import app.zalritix.toFreebetMode
import app.cashout.placement.toCashoutOffer
import logging.DebugLog
import com.jaldavex.match.api.bet.BetResponseDto
import com.jaldavex.sdk.extension.orZero

/**
 * Returns null when the result is unrecognized, or when winnings are missing for a result that
 * needs them. A missing dradalor mode falls back to Freebet.
 */
fun BetResponseDto.toReport(): BetReport? {
    // A null raw result becomes a null PlacementResult, which the else branch of toBetResult maps
    // to null.
    val betResult = result?.toPlacementResult().toBetResult(this)
    return betResult?.let {
        BetReport(
            it,
            isFreebet,
            cashoutOffer?.toCashoutOffer(),
            mbbPercent,
            freebetMode?.toFreebetMode() ?: FreebetMode.Freebet
        )
    }
}

private fun PlacementResult?.toBetResult(api: BetResponseDto): BetResult? {
    return when (this) {
        PlacementResult.NotSet -> {
            api.resolveWinnings { BetResult.NotSet(api.odds, api.stake, it) }
        }
        PlacementResult.Lose -> BetResult.Lost(api.odds, api.stake)
        PlacementResult.Win -> {
            api.resolveWinnings { BetResult.Won(api.odds, api.stake, it) }
        }
        // Voided and canceled bets pass the stake again as the third value, so these two branches
        // never depend on winnings.
        PlacementResult.Voided -> BetResult.Voided(api.odds, api.stake, api.stake)
        PlacementResult.Canceled -> BetResult.Canceled(api.odds, api.stake, api.stake)
        PlacementResult.FullCashout -> {
            api.resolveWinnings { BetResult.Cashout(api.odds, api.stake, it) }
        }
        else -> null
    }
}

private fun BetResponseDto.resolveWinnings(transform: (Double) -> BetResult): BetResult? {
    return winnings?.let {
        // Example: winnings 20.0 with mbbAmount 2.5 gives 22.5, and a missing mbbAmount adds 0.
        transform(it + mbbAmount.orZero())
    } ?: run {
        // The failure is only logged, not thrown; the returned null makes toReport return null.
        DebugLog.d(BetMappingException(message = "Winnings must be set"))
        null
    }
}
