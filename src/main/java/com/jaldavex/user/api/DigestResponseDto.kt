/*
 * Holds a digest record read from JSON: type and id are required strings, while the four
 * snake_case fields may be null or absent and default to null.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigestResponseDto(
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "is_validated")
    val isValidated: Boolean? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "validated_at")
    val validatedAt: String? = null,
    @Json(name = "popup_text")
    val popupText: String? = null,
)
