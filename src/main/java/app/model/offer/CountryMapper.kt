/*
 * Copies a country DTO field by field into CountryJson, converting the nested names list element
 * by element.
 */
package app.model.offer

import com.jaldavex.register.api.CountryDto
import com.jaldavex.register.domain.CountryJson

/**
 * names is the only nested field; a null list stays null rather than becoming empty.
 */
internal fun CountryDto.toCountryJson(): CountryJson = CountryJson(
    code = code,
    isoCode = isoCode,
    name = name,
    currency = currency,
    timeZone = timeZone,
    phoneCode = phoneCode,
    ibanLenght = ibanLength,
    isAllowed = isAllowed,
    status = status,
    application = application,
    siteCode = siteCode,
    isDefaultTranslation = isDefaultTranslation,
    languageCode = languageCode,
    isIbanAuthorized = isIbanAuthorized,
    isReferralBonusBanned = isReferralBonusBanned,
    names = names?.map { it.toRegisterCountryNameJson() }
)
