/*
 * Holds one performed cash-out record read from JSON. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves its property null.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi looks up PerformedCashOutInfoDtoJsonAdapter by name instead of
 * reading this class by reflection.
 */
@JsonClass(generateAdapter = true)
data class PerformedCashOutInfoDto(
    @Json(name = "betAmountAfter")
    val betAmountAfter: Double? = null,
    @Json(name = "betAmountBefore")
    val betAmountBefore: Double? = null,
    @Json(name = "betAmountWithdrawn")
    val betAmountWithdrawn: Double? = null,
    @Json(name = "cashOutAmount")
    val cashOutAmount: Double? = null,
    @Json(name = "date")
    val date: Date? = null,
    @Json(name = "isTotalCashOut")
    val isTotalCashOut: Boolean? = null,
    @Json(name = "reference")
    val reference: Long? = null
)
