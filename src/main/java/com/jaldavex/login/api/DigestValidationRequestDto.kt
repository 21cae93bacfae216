/*
 * Holds a digest validation request: a required digestId and an optional nested parameters object
 * whose four fields, like parameters itself, default to null when absent.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigestValidationRequestDto(
    @Json(name = "digestId") val digestId: String,
    @Json(name = "parameters") val parameters: ParametersDto? = null
) {
    @JsonClass(generateAdapter = true)
    data class ParametersDto(
        @Json(name = "weeklyBetLimits") val weeklyBetLimits: Int? = null,
        @Json(name = "weeklyDepositLimit") val weeklyDepositLimit: Int? = null,
        @Json(name = "thresholdWithdrawal") val thresholdWithdrawal: Int? = null,
        @Json(name = "birthdate") val birthdate: String? = null
    )
}
