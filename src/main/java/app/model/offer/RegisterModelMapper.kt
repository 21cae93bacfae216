/*
 * Builds the registration request from the filled-in form and the device's black box string.
 */
package app.model.offer

import com.jaldavex.register.api.RegisterModelDto
import com.jaldavex.register.domain.RegisterModel

/**
 * The form under the server's field names; brand and siteName are not sent, the device's iovation
 * black box is.
 */
object RegisterModelMapper {
    /**
     * Several names differ between the two sides: for example, lastname becomes surname, zipCode
     * becomes postCode, fiscalNumber becomes taxId, login becomes userName and referralCode
     * becomes introducer. iovationBlackBox is passed as given, null included.
     */
    fun toDto(model: RegisterModel, iovationBlackBox: String?): RegisterModelDto = RegisterModelDto(
        gender = model.gender,
        firstName = model.firstname,
        surname = model.lastname,
        birthdate = model.birthdate,
        email = model.email,
        conditions = model.conditions,
        newsletter = model.newsletter,
        address = model.address,
        postCode = model.zipCode,
        addressComplement = model.additionalInfo,
        town = model.city,
        townId = model.cityId,
        districtId = model.districtId,
        country = model.country,
        professionId = model.professionId,
        birthCountry = model.birthcountry,
        birthTown = model.birthcity,
        birthTownId = model.birthcityId,
        mobileNumber = model.mobilePhone,
        nationality = model.nationality,
        civilId = model.identificationNumber,
        taxId = model.fiscalNumber,
        noId = model.noneFiscalNumber,
        idNumber = model.cardId,
        userName = model.login,
        password = model.password,
        introducer = model.referralCode,
        promotionalCode = model.promotionalCode,
        currency = model.defaultCurrency,
        iovationBlackBox = iovationBlackBox,
    )
}
