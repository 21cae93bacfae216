/*
 * Groups a bet type with its list of stake occurrences, and reads that list from the JSON key
 * stakeOccurrences.
 */
package com.jaldavex.galsavex.domain.models.suggestedstake

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedStakeJson(
    @Json(name = "bet_type")
    val betType: String,

    @Json(name = "stakeOccurrences")
    val content: List<StakeOccurrenceJson>
)
