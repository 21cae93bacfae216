/*
 * Converts the collected registration steps into the RegisterModel sent to the server. Nested
 * selections such as town, district, country and job are unwrapped into their ids, codes and
 * names.
 */
package com.jaldavex.register

import com.jaldavex.register.domain.RegisterModel

fun RegisterStepsJson.toRegisterModel() = RegisterModel(
    gender = gender?.value,
    firstname = firstname,
    lastname = lastname,
    birthdate = birthdate,
    email = email.value,
    conditions = conditions,
    newsletter = newsletter,
    address = address,
    zipCode = town?.postalCode,
    additionalInfo = additionalAddress.takeIf { it != "" },
    city = town?.cityName,
    cityId = town?.id,
    districtId = district?.id,
    country = country?.code,
    professionId = job?.id,
    birthcountry = birthplaceCountry?.code,
    birthcity = birthplaceTown?.cityName,
    birthcityId = birthplaceTown?.id,
    mobilePhone = phoneNumber,
    nationality = nationality?.code,
    identificationNumber = if (isPortugueseCountry()) civilId else "",
    fiscalNumber = taxId,
    noneFiscalNumber = !isPortugueseCountry(),
    cardId = if (isPortugueseCountry()) "" else idNumber,
    login = username,
    password = password.value,
    brand = "examplebrand",
    siteName = "examplebrand",
    defaultCurrency = currency?.code,
    referralCode = referral,
    promotionalCode = promotionalCode
)
