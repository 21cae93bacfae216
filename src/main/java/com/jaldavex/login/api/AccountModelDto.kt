/*
 * Maps an account JSON object onto Kotlin properties, where each @Json name gives the snake_case
 * key a property reads.
 */
package com.jaldavex.login.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and a missing or null id, login, currency,
 * language, culture or country makes parsing fail, while nullable properties accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class AccountModelDto(
        @Json(name = "id") val id: Int,
        @Json(name = "login") val login: String,
        @Json(name = "external_id") val externalId: String? = null,
        @Json(name = "currency") val currency: String,
        @Json(name = "language") val language: String,
        @Json(name = "culture") val culture: String,
        @Json(name = "timezone") val timezone: String?,
        @Json(name = "country") val country: String,
        @Json(name = "segment") val segment: String?,
        @Json(name = "first_login_congratulation") val firstLoginCongratulation: Boolean?,
        @Json(name = "postcode") val postcode: String?,
        @Json(name = "firstname") val firstname: String?,
        @Json(name = "lastname") val lastname: String?,
        @Json(name = "last_logon_date") val lastLogonDate: String? = null,
        @Json(name = "is_restricted_access") val isRestrictedAccess: Boolean? = null
)
