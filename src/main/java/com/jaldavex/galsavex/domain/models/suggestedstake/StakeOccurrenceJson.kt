/*
 * Pairs a stake amount with an occurrence count, read from and written to JSON by its own adapter.
 */
package com.jaldavex.galsavex.domain.models.suggestedstake

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StakeOccurrenceJson(
    @Json(name = "stake")
    val stake: Double,

    @Json(name = "occurrence")
    val occurrence: Int
)
