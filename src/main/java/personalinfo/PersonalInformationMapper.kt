/*
 * Converts between the network DTO and the model in both directions, copying each field by name
 * and turning the nested phone and address DTOs into their model classes and back.
 */
package personalinfo

import com.jaldavex.account.features.personalinformation.dto.AddressDto
import com.jaldavex.account.features.personalinformation.dto.PersonalInformationDto
import com.jaldavex.account.features.personalinformation.dto.PhoneNumberDto
import com.jaldavex.account.features.personalinformation.model.Address
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.account.features.personalinformation.model.PhoneNumber

/**
 * A null phone number or address stays null instead of becoming an empty object, and the DTO's
 * isAdressUpdatable feeds the model's isAddressUpdatable.
 */
fun PersonalInformationDto.toPersonalInformation(): PersonalInformation = PersonalInformation(
    gender = gender,
    firstName = firstName,
    lastName = lastName,
    birthdate = birthdate,
    birthCity = birthCity,
    birthCountry = birthCountry,
    birthCountryCode = birthCountryCode,
    email = email,
    phoneNumber = phoneNumber?.let { PhoneNumber(it.mobileNumber, it.phoneNumberCode) },
    address = address?.let { Address(it.streetAddress, it.streetAddress2, it.postcode, it.city) },
    isAddressUpdatable = isAdressUpdatable,
    registrationDate = registrationDate,
    tncValidationDate = tncValidationDate
)

/**
 * Address and AddressDto are built with positional arguments in different orders, street first for
 * the model and city first for the DTO, so each call must keep matching its own constructor's
 * parameter order.
 */
fun PersonalInformation.toPersonalInformationDto(): PersonalInformationDto = PersonalInformationDto(
    address = address?.let { AddressDto(it.city, it.postcode, it.streetAddress, it.streetAddress2) },
    birthCity = birthCity,
    birthCountry = birthCountry,
    birthCountryCode = birthCountryCode,
    birthdate = birthdate,
    email = email,
    firstName = firstName,
    gender = gender,
    isAdressUpdatable = isAddressUpdatable,
    lastName = lastName,
    phoneNumber = phoneNumber?.let { PhoneNumberDto(it.mobileNumber, it.phoneNumberCode) },
    registrationDate = registrationDate,
    tncValidationDate = tncValidationDate
)
