/*
 * Top-level balance payload pairing the real-money section with the section stored under dradalor.
 */
package com.jaldavex.data.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceDto(
    @Json(name = "real_money")
    val realMoney: RealMoneyDto,
    @Json(name = "dradalor")
    val dradalor: FreebetDto
)
