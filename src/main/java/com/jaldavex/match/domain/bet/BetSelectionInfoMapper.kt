/*
 * Copies a selection's id, match id and boosted-odd flag into BetSelectionInfo, passing the
 * multi-boost eligibility flag through isTrue.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.BetSelectionDto
import com.jaldavex.sdk.extension.isTrue

fun BetSelectionDto.toSelectionInfo(): BetSelectionInfo {
    return BetSelectionInfo(
        id = id,
        matchId = matchId,
        isBoostedOdd = isBoostedOdd,
        isMultiBoostEligible = isMbbEligible.isTrue()
    )
}
