/*
 * Describes a bank account as twelve optional fields whose JSON keys match the property names
 * exactly. Every field defaults to null, so any subset of keys can be absent and the object can be
 * built with no arguments.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "bankName") val bankName: String? = null,
    @Json(name = "sortCode") val sortCode: String? = null,
    @Json(name = "fiscalCode") val fiscalCode: String? = null,
    @Json(name = "payee") val payee: String? = null,
    @Json(name = "branchAddress") val branchAddress: String? = null,
    @Json(name = "accountType") val accountType: String? = null,
    @Json(name = "additionalInfo1") val additionalInfo1: String? = null,
    @Json(name = "additionalInfo2") val additionalInfo2: String? = null,
    @Json(name = "additionalInfo3") val additionalInfo3: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "bankCode") val bankCode: String? = null
)
