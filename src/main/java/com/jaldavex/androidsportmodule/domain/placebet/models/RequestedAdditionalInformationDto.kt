/*
 * Holds the flags a place-bet request sends to ask for bet, ticket or selection details in the
 * response; each flag defaults to false when set neither in code nor in JSON.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated
 * RequestedAdditionalInformationDtoJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class RequestedAdditionalInformationDto(
    @Json(name = "isBetInformationRequested")
    val isBetInformationRequested: Boolean = false,

    @Json(name = "isTicketInformationRequested")
    val isTicketInformationRequested: Boolean = false,

    @Json(name = "isSelectionInformationRequested")
    val isSelectionInformationRequested: Boolean = false,
)
