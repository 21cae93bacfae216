/*
 * Profession record read from JSON; id and name both default to null when absent.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfessionDto(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null
)
