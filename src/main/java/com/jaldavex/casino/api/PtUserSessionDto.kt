/*
 * Moshi model for one user session: a required numeric Id plus played, won and loss amounts and
 * log-on, log-out and duration strings, each nullable and null when absent.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PtUserSessionDto(
    @Json(name = "Id") val id: Long,
    @Json(name = "AmountPlayed") val amountPlayed: Double? = null,
    @Json(name = "AmountWon") val amountWon: Double? = null,
    @Json(name = "TotalLoss") val totalLoss: Double? = null,
    @Json(name = "LogOnDate") val logOnDate: String? = null,
    @Json(name = "LogOutDate") val logOutDate: String? = null,
    @Json(name = "SessionDuration") val sessionDuration: String? = null,
)
