/*
 * Holds one country's IBAN entry for Moshi, with the JSON key "lenght" mapped onto the length
 * property.
 */
package com.jaldavex.iban.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IbanCountryDto(
        @Json(name = "countryCode") val countryCode: String,
        @Json(name = "countryName") val countryName: String,
        @Json(name = "lenght") val length: Int
)
