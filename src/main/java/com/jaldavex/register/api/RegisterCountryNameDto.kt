/*
 * A country name in one language: a language code paired with its text, both required.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterCountryNameDto(
    @Json(name = "languageCode")
    val languageCode: String,
    @Json(name = "value")
    val value: String
)
