/*
 * Holds a phone number as two optional strings, each defaulting to null, under snake_case JSON
 * keys.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberDto(
    @Json(name = "mobile_number") val mobileNumber: String? = null,
    @Json(name = "phone_number_code") val phoneNumberCode: String? = null,
)
