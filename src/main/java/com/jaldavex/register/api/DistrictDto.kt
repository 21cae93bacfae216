/*
 * Holds a district's id, name and code, each optional and null when absent from the JSON.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistrictDto(
  @Json(name = "id") val id: Long? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "code") val code: String? = null
)
