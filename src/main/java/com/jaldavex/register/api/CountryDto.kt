/*
 * Describes one country as the API sends it: its codes, name, currency, time zone, phone code,
 * IBAN length, flags, status and localized names. Every property is nullable and defaults to null,
 * so Moshi can build it from an object that omits any key. A missing key and an explicit JSON null
 * both end up as null.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDto(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "isoCode")
    val isoCode: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "timeZone")
    val timeZone: Int? = null,
    @Json(name = "phoneCode")
    val phoneCode: String? = null,
    @Json(name = "ibanLength")
    val ibanLength: Int? = null,
    @Json(name = "isAllowed")
    val isAllowed: Boolean? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "application")
    val application: String? = null,
    @Json(name = "siteCode")
    val siteCode: String? = null,
    @Json(name = "isDefaultTranslation")
    val isDefaultTranslation: Boolean? = null,
    @Json(name = "languageCode")
    val languageCode: String? = null,
    @Json(name = "isIbanAuthorized")
    val isIbanAuthorized: Boolean? = null,
    @Json(name = "isReferralBonusBanned")
    val isReferralBonusBanned: Boolean? = null,
    @Json(name = "names")
    val names: List<RegisterCountryNameDto>? = null
)
