/*
 * Holds one town record read from JSON. Every property is nullable and defaults to null, so any
 * key may be absent or null without failing.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TownDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "cityName") val cityName: String? = null,
    @Json(name = "cityNameInsee") val cityNameInsee: String? = null,
    @Json(name = "departmentCode") val departmentCode: String? = null,
    @Json(name = "inseeCode") val inseeCode: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "isExisting") val isExisting: Boolean? = null,
)
