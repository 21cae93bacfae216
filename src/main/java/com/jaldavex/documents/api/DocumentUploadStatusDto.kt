/*
 * Holds one optional integer read from the JSON key result.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUploadStatusDto(
  @Json(name = "result") val result: Int? = null,
)
