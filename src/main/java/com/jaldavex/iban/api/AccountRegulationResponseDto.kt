/*
 * Holds the account regulation response: an optional username and legal authorization result, both
 * null when absent.
 */
package com.jaldavex.iban.api

import com.jaldavex.user.api.LegalAuthResultDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRegulationResponseDto(
    @Json(name = "username") val username: String? = null,
    @Json(name = "legalAuth") val legalAuth: LegalAuthResultDto? = null,
)
