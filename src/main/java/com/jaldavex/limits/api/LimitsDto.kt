/*
 * Holds a snapshot of account limits mapped to PascalCase JSON keys. Current weekly bet and
 * deposit totals are Float, while the weekly caps, withdraw threshold, pending limits and poker
 * time limit are Int. The activation dates stay unparsed strings. Every property is nullable with
 * a null default, so an absent key yields null.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitsDto(
    @Json(name = "WeeklyCurrentBet") val weeklyCurrentBet: Float? = null,
    @Json(name = "WeeklyCurrentDeposit") val weeklyCurrentDeposit: Float? = null,
    @Json(name = "WeeklyMaxBet") val weeklyMaxBet: Int? = null,
    @Json(name = "WeeklyMaxDeposit") val weeklyMaxDeposit: Int? = null,
    @Json(name = "WithdrawThreshold") val withdrawThreshold: Int? = null,
    @Json(name = "PendingBetLimit") val pendingBetLimit: Int? = null,
    @Json(name = "PendingBetLimitActivationDate") val pendingBetLimitActivationDate: String? = null,
    @Json(name = "PendingDepositLimit") val pendingDepositLimit: Int? = null,
    @Json(name = "PendingDepositLimitActivationDate") val pendingDepositLimitActivationDate: String? = null,
    @Json(name = "PokerTimeLimitMinute") val pokerTimeLimitInMinutes: Int? = null
)
