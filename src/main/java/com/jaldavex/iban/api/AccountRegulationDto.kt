/*
 * Carries an IBAN and an optional token as JSON via Moshi; the token is null when absent.
 */
package com.jaldavex.iban.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRegulationDto(
    @Json(name = "iban") val iban: String,
    @Json(name = "token") val token: String? = null,
)
