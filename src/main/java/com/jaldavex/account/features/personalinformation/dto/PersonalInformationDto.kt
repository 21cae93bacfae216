/*
 * Describes a user's personal information as read from JSON, with snake_case keys mapped to
 * camelCase properties and a nested address and phone number.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.offer.Gender

/**
 * Every property is nullable and defaults to null except isAdressUpdatable, which defaults to
 * false. A response without that key therefore reads as not updatable, while an explicit null
 * still yields null.
 */
@JsonClass(generateAdapter = true)
data class PersonalInformationDto(
    @Json(name = "address") val address: AddressDto? = null,
    @Json(name = "birth_city") val birthCity: String? = null,
    @Json(name = "birth_country") val birthCountry: String? = null,
    @Json(name = "birth_country_code") val birthCountryCode: String? = null,
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "is_address_updatable") val isAdressUpdatable: Boolean? = false,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "phone_number") val phoneNumber: PhoneNumberDto? = null,
    @Json(name = "registration_date") val registrationDate: String? = null,
    @Json(name = "terms_and_conditions_validation_date") val tncValidationDate: String? = null
)
