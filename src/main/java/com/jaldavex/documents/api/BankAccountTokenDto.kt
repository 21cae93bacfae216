/*
 * Wraps one required detail object, read and written under the JSON key detail.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountTokenDto(
    @Json(name = "detail") val detail: BankAccountTokenDetailDto
)
