/*
 * Holds the labels, sport, identifiers and statuses of one bet-detail selection as read from JSON;
 * every property is nullable and defaults to null, so any missing key leaves that property null.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi decodes this class through
 * BetDetailSelectionResourcesDtoJsonAdapter instead of by reflection.
 */
@JsonClass(generateAdapter = true)
data class BetDetailSelectionResourcesDto(
        @Json(name = "selectionId") val selectionId: Long? = null,
        @Json(name = "selectionLabel") val selectionLabel: String? = null,
        @Json(name = "marketLabel") val marketLabel: String? = null,
        @Json(name = "eventLabel") val eventLabel: String? = null,
        @Json(name = "competitionLabel") val competitionLabel: String? = null,
        @Json(name = "sport") val sport: Sport? = null,
        @Json(name = "eventId") val eventId: Long? = null,
        @Json(name = "liveEventId") val liveEventId: Long? = null,
        @Json(name = "eventStatus") val eventStatus: Int? = null,
        @Json(name = "liveEventStatus") val liveEventStatus: Int? = null
)
