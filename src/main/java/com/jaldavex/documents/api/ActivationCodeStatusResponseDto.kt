/*
 * Wraps a single required, non-null DocumentStatus read from the JSON key status.
 */
package com.jaldavex.documents.api

import app.documents.DocumentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivationCodeStatusResponseDto(
    @Json(name = "status") val status: DocumentStatus
)
