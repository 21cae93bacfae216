/*
 * Holds the fields of a user registration (personal details, address, birth place, identity
 * numbers, login credentials, security question, marketing opt-ins, currency and a blackbox
 * string) as one value that Moshi turns into JSON and back. Each property is written under a JSON
 * key identical to its own name, and every property but noId is nullable with a null default.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's JsonAdapter at compile time. When decoding, a missing
 * key keeps the property's default, so an absent noId reads as false, while an explicit JSON null
 * for noId fails because that property is non-null. When encoding, Moshi leaves out null
 * properties unless the adapter is set to serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class RegisterModelDto(
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "surname")
    val surname: String? = null,
    @Json(name = "birthdate")
    val birthdate: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "conditions")
    val conditions: Boolean? = null,
    @Json(name = "newsletter")
    val newsletter: Boolean? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "postCode")
    val postCode: String? = null,
    @Json(name = "addressComplement")
    val addressComplement: String? = null,
    @Json(name = "town")
    val town: String? = null,
    @Json(name = "townId")
    val townId: Int? = null,
    @Json(name = "districtId")
    val districtId: Long? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "professionId")
    val professionId: Long? = null,
    @Json(name = "birthCountry")
    val birthCountry: String? = null,
    @Json(name = "birthTown")
    val birthTown: String? = null,
    @Json(name = "birthTownId")
    val birthTownId: Int? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "nationality")
    val nationality: String? = null,
    @Json(name = "civilId")
    val civilId: String? = null,
    @Json(name = "taxId")
    val taxId: String? = null,
    @Json(name = "noId")
    val noId: Boolean = false,
    @Json(name = "idNumber")
    val idNumber: String? = null,
    @Json(name = "userName")
    val userName: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "securityQuestion")
    val securityQuestion: String? = null,
    @Json(name = "securityAnswer")
    val securityAnswer: String? = null,
    @Json(name = "introducer")
    val introducer: String? = null,
    @Json(name = "promotionalCode")
    val promotionalCode: String? = null,
    @Json(name = "partnerNewsletter")
    val partnerNewsletter: Boolean? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "iovationBlackBox")
    val iovationBlackBox: String? = null,

)
