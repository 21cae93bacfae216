/*
 * Wraps the list of ongoing cashout offers read from the cashouts key.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OngoingCashoutPaginatedDto(
    @Json(name = "cashouts")
    val cashouts: List<OngoingCashoutOfferDto>
)
