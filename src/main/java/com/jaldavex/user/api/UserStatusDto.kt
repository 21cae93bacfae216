/*
 * Holds a user's account status as read from JSON, mapping each snake_case key to a property. The
 * seven Boolean flags are non-null, while remaining_time, can_reactivate and
 * account_validation_requirements may be null.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatusDto(
    @Json(name = "has_to_set_bank_account") val hasToSetBankAccount: Boolean,
    @Json(name = "has_to_set_limits") val hasToSetLimits: Boolean,
    @Json(name = "has_already_deposited") val hasAlreadyDeposited: Boolean,
    @Json(name = "can_deposit") val canDeposit: Boolean,
    @Json(name = "can_place_bet") val canPlaceBet: Boolean,
    @Json(name = "can_withdraw") val canWithdraw: Boolean,
    @Json(name = "are_all_games_available") val areAllGamesAvailable: Boolean,
    @Json(name = "remaining_time") val remainingTime: Int?,
    @Json(name = "can_reactivate") val canReactivate: Boolean?,
    @Json(name = "account_validation_requirements") val accountValidationRequirements: List<String>?,
)
