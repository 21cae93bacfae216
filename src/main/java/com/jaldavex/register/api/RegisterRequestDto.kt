/*
 * Request body holding the registration model, optional partner data under JSON key gSko, a
 * required footprint and an optional referrer URL.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterRequestDto(
    @Json(name = "registerModel") val registerModel: RegisterModelDto,
    @Json(name = "gSko") val partnerData: PartnerDataDto?,
    @Json(name = "footprint") val footprint: String,
    @Json(name = "urlReferrer") val urlReferrer: String?
)
