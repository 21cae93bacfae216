/*
 * Moshi JSON model of an automatic withdrawal with four required fields: a numeric amount, a
 * currency string, and a status and origin object.
 */
package com.jaldavex.payment.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dto.AutomaticWithdrawalOriginDto
import dto.AutomaticWithdrawalStatusDto

@JsonClass(generateAdapter = true)
data class AutomaticWithdrawalDto(
    @Json(name = "amount") val amount: Double,
    @Json(name = "currency") val currency: String,
    @Json(name = "status") val status: AutomaticWithdrawalStatusDto,
    @Json(name = "origin") val origin: AutomaticWithdrawalOriginDto
)
