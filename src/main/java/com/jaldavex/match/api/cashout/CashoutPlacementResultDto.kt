package com.jaldavex.match.api.cashout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "maximalAmount" feeds reOfferNewAmount, and the adapter relies on this mapping.
 */
@JsonClass(generateAdapter = true)
public data class CashoutPlacementResultDto(
    @Json(name = "result")
    public val result: Int,
    @Json(name = "detailedResult")
    public val detailedResult: Int?,
    @Json(name = "maximalAmount")
    public val reOfferNewAmount: Double?,
)
