/*
 * Holds one required "ip" string, read and written by IpDtoJsonAdapter.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.ip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpDto(
    @Json(name = "ip") val ip: String
)
