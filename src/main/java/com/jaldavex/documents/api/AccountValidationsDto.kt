/*
 * Holds two lists of DocumentType values, read from the JSON keys account_requirements and
 * remaining_validations; both lists are required and non-null.
 */
package com.jaldavex.documents.api

import app.documents.DocumentType2 as DocumentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountValidationsDto(
    @Json(name = "account_requirements") val accountRequirements: List<DocumentType>,
    @Json(name = "remaining_validations") val remainingValidations: List<DocumentType>
)
