/*
 * Real-money balance figures: bonus total, withdrawable amount, overall total, and a per-bonus
 * breakdown of BonusDetailDto entries.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealMoneyDto(
    @Json(name = "total_bonus")
    val totalBonus: Double,
    @Json(name = "withdrawable_balance")
    val withdrawableBalance: Double,
    @Json(name = "total_balance")
    val totalBalance: Double,
    @Json(name = "bonus_detail")
    val bonusDetail: List<BonusDetailDto>,
)
