/*
 * Holds a user's legal settings as parsed from JSON: a nullable regulator id, display flags, a
 * nullable nested reality-check setting and age limits. Any field absent from the JSON takes the
 * default below: false for flags, 0 for ages and null for the rest.
 */
package com.jaldavex.user.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses LegalContextDtoJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class LegalContextDto(
    @Json(name = "regulatorId")
    val regulatorId: Int? = null,
    @Json(name = "shouldDisplayRegulationPage")
    val shouldDisplayRegulationPage: Boolean = false,
    @Json(name = "shouldDisplayAddressLookUp")
    val shouldDisplayAddressLookUp: Boolean = false,
    @Json(name = "shouldDisplayTimer")
    val shouldDisplayTimer: Boolean = false,
    @Json(name = "shouldDisplayAgeBanner")
    val shouldDisplayAgeBanner: Boolean = false,
    @Json(name = "shouldDisplayWageringLimits")
    val shouldDisplayWageringLimits: Boolean = false,
    @Json(name = "userAlraDorLegalSetting")
    val userRealityCheckLegalSetting: RealityCheckLegalSettingDto? = null,
    @Json(name = "ageOfMajority")
    val ageOfMajority: Int = 0,
    @Json(name = "ageOfMajorityForCasino")
    val ageOfMajorityForCasino: Int = 0,
    @Json(name = "maxAgeForRegistration")
    val maxAgeForRegistration: Int = 0
)
