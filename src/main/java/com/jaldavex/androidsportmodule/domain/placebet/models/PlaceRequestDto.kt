/*
 * Top-level place request, made of a list of bets plus additional-information settings that
 * default to a no-argument RequestedAdditionalInformationDto(); @JvmOverloads also gives Java
 * callers a one-argument constructor.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRequestDto @JvmOverloads constructor(
        @Json(name = "bets")
        val bets: List<PlaceBetsRequestDto>,
        @Json(name = "requestedAdditionalInformation")
        val requestedAdditionalInformation: RequestedAdditionalInformationDto
                = RequestedAdditionalInformationDto()
)
