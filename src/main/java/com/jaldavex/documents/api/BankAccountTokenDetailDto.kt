/*
 * Wraps one non-null iban string under the JSON key iban.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountTokenDetailDto(
    @Json(name = "iban")
    val iban: String
)
