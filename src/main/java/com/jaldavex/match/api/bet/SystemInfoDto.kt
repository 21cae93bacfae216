/*
 * Pairs a reference string with a name; both are required.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemInfoDto(
    @Json(name = "reference") val reference: String,
    @Json(name = "name") val name: String,
)
