/*
 * Carries one optional success flag, read from the JSON key success.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivatePostResponseDto(
    @Json(name = "success") val success: Boolean?
)
