/*
 * Holds a postal address in its JSON form; every field is optional and falls back to null when its
 * key is missing.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    @Json(name = "city") val city: String? = null,
    @Json(name = "postcode") val postcode: String? = null,
    @Json(name = "street_address") val streetAddress: String? = null,
    @Json(name = "street_address2") val streetAddress2: String? = null
)
