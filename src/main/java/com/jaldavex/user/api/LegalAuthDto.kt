/*
 * Wraps an optional legal authentication result; the JSON key may be null or absent.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalAuthDto(
    @Json(name = "legalAuthenticationResult")
    val legalAuthenticationResult: LegalAuthResultDto?
)
