/*
 * One bonus entry: its amount and the universe names it applies to.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusDetailDto(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "for_universe")
    val universes: List<String>,
)
