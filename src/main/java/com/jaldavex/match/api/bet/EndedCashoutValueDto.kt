/*
 * Models the cash-out record of an ended bet as decoded from JSON.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null and has no default, so Moshi's generated adapter fails the parse when a
 * key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class EndedCashoutValueDto(
    @Json(name = "reference") val reference: Int,
    @Json(name = "date_utc") val dateUtc: String,
    @Json(name = "stake_amount") val stakeAmount: Int,
    @Json(name = "amount") val amount: Int,
)
