/*
 * Maps limits DTOs to the Limits domain model, and update responses reuse the plain mapping.
 */
package app.limits2

import com.jaldavex.limits.api.LimitsDto
import com.jaldavex.limits.api.UpdateLimitsDto
import com.jaldavex.limits.model.Limits

/**
 * Null current amounts become 0.0f and null max or threshold values become 0, while pending values
 * and poker time stay nullable; both update fields always start as null.
 */
internal fun LimitsDto.toDomainLimits(): Limits {
    return Limits(
        weeklyCurrentBet = weeklyCurrentBet ?: 0.0f,
        weeklyCurrentDeposit = weeklyCurrentDeposit ?: 0.0f,
        weeklyMaxBet = weeklyMaxBet ?: 0,
        weeklyMaxDeposit = weeklyMaxDeposit ?: 0,
        withdrawThreshold = withdrawThreshold ?: 0,
        pendingBetLimit = pendingBetLimit,
        pendingBetLimitActivationDate = pendingBetLimitActivationDate,
        pendingDepositLimit = pendingDepositLimit,
        pendingDepositLimitActivationDate = pendingDepositLimitActivationDate,
        pokerTimeLimitInMinutes = pokerTimeLimitInMinutes,
        updateMessage = null,
        updateError = null
    )
}

/**
 * Maps the nested limits, then sets only the update fields from the response message and error.
 */
internal fun UpdateLimitsDto.toDomainUpdatedLimits() =
    limits.toDomainLimits().copy(updateMessage = message, updateError = error)
