package com.jaldavex.register.domain

/**
 * The registration form as sent to the server, built from the steps by toRegisterModel.
 */
data class RegisterModel(
    val gender: String?,
    val firstname: String?,
    val lastname: String?,
    val birthdate: String?,
    val email: String?,
    val conditions: Boolean?,
    val newsletter: Boolean?,
    val address: String?,
    val zipCode: String?,
    val additionalInfo: String?,
    val city: String?,
    val cityId: Int?,
    val districtId: Long?,
    val country: String?,
    val professionId: Long?,
    val birthcountry: String?,
    val birthcity: String?,
    val birthcityId: Int?,
    val mobilePhone: String?,
    val nationality: String?,
    val identificationNumber: String?,
    val fiscalNumber: String?,
    val noneFiscalNumber: Boolean,
    val cardId: String?,
    val login: String?,
    val password: String?,
    val brand: String,
    val siteName: String,
    val defaultCurrency: String?,
    val referralCode: String?,
    val promotionalCode: String?
)
