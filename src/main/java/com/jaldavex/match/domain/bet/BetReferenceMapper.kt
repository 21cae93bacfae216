/*
 * Builds a bet reference from the response, flagged as system whenever systemInfo is present.
 */
package com.jaldavex.match.domain.bet

import com.jaldavex.match.api.bet.BetResponseDto

fun BetResponseDto.toBetReference() = BetReference(
    reference = betReference,
    date = placedDateUTC,
    isSystem = systemInfo != null
)
