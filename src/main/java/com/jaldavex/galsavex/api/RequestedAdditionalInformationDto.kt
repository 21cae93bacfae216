/*
 * Carries three flags saying whether bet, ticket and selection information are requested, each
 * false when its JSON key is missing.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestedAdditionalInformationDto(
    @Json(name = "isBetInformationRequested")
    val isBetInformationRequested: Boolean = false,
    @Json(name = "isTicketInformationRequested")
    val isTicketInformationRequested: Boolean = false,
    @Json(name = "isSelectionInformationRequested")
    val isSelectionInformationRequested: Boolean = false,
)
