/*
 * Holds weekly bet and deposit totals and maxima, a withdraw threshold, and optional pending and
 * update fields, and can travel through a Parcel. Checks compare the three limits with the
 * companion ranges, and findMatchingPeriod and toRequestDto use those same three values.
 */
package com.jaldavex.limits.model

import android.os.Parcelable
import com.jaldavex.limits.api.LimitsRequestDto
import kotlinx.parcelize.Parcelize
import app.limits2.LimitsTier

@Parcelize data class Limits(
  val weeklyCurrentBet: Float,
  val weeklyCurrentDeposit: Float,
  val weeklyMaxBet: Int,
  val weeklyMaxDeposit: Int,
  val withdrawThreshold: Int,
  val pendingBetLimit: Int?,
  val pendingBetLimitActivationDate: String?,
  val pendingDepositLimit: Int?,
  val pendingDepositLimitActivationDate: String?,
  val pokerTimeLimitInMinutes: Int?,
  val updateMessage: String?,
  val updateError: Int?
) : Parcelable {

  fun checkWeeklyMaxBet(): LimitCheckResult {
    return validateLimit(weeklyMaxBet, false)
  }

  fun checkWeeklyMaxDeposit(): LimitCheckResult {
    return validateLimit(weeklyMaxDeposit, false)
  }

  fun checkWithdrawThreshold(): LimitCheckResult {
    return validateLimit(withdrawThreshold, true)
  }

  /**
   * Zero fails here as well, since it lies below both lower bounds.
   */
  fun isValid(): Boolean {
    return isWeeklyMaxBetInRange() && isWeeklyMaxDepositInRange() && isWithdrawThresholdInRange()
  }

  fun isWeeklyMaxBetInRange(): Boolean {
    return weeklyMaxBet in weeklyLimitRange
  }

  fun isWeeklyMaxDepositInRange(): Boolean {
    return weeklyMaxDeposit in weeklyLimitRange
  }

  fun isWithdrawThresholdInRange(): Boolean {
    return withdrawThreshold in withdrawThresholdRange
  }

  fun findMatchingPeriod(): LimitsTier? {
    // Returns the first tier in declaration order whose three values all match, or null if none
    // does.
    return LimitsTier.values().firstOrNull {
      it.weeklyMaxBet == weeklyMaxBet &&
        it.weeklyMaxDeposit == weeklyMaxDeposit &&
        it.automaticWithdraw == withdrawThreshold
    }
  }

  // Zero is always an error; the withdraw threshold is checked against its own range.
  private fun validateLimit(limit: Int, isWithdrawThreshold: Boolean) = when {
    limit == 0 -> LimitCheckResult.ERROR
    // For a bet or deposit limit, 5 misses this range and gives ERROR, while 500 reaches NO_ERROR;
    // a withdraw threshold always enters the inner when.
    limit in weeklyLimitRange ||
      isWithdrawThreshold -> when {
      // A withdraw threshold of 20 fails here and gives ERROR.
      limit in withdrawThresholdRange ||
        !isWithdrawThreshold -> LimitCheckResult.NO_ERROR
      else -> LimitCheckResult.ERROR
    }
    else -> LimitCheckResult.ERROR
  }

  enum class LimitCheckResult { NO_ERROR, ERROR }

  fun toRequestDto(): LimitsRequestDto {
    return LimitsRequestDto(weeklyMaxBet, weeklyMaxDeposit, withdrawThreshold)
  }

  companion object {

    private val weeklyLimitRange = 10..999999
    private val withdrawThresholdRange = 50..999999

    /**
     * Every limit is zero, so each check returns ERROR and isValid is false.
     */
    @JvmStatic
    val empty = Limits(0F, 0F, 0, 0, 0, null, null, null,
      null, null, null, null)
  }
}
