/*
 * Carries the descriptive details of a selection: the selection and market labels, the event,
 * sport and competition it belongs to, statuses, a streaming flag, a scoreboard and boost and
 * bonus flags. Every field is nullable and defaults to null. Two properties are bound to JSON keys
 * that differ from their Kotlin names: isBoostedOdd maps to isBoost and isMultipleBonusEligible
 * maps to isEligibleForMultiplus. The nested EventStatus enum pairs named event states with
 * integer codes, while eventStatus itself stays a raw Int.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SelectionInfoDto(
    @Json(name = "selectionStatus") val selectionStatus: Int? = null,
    @Json(name = "selectionLabel") val selectionLabel: String? = null,
    @Json(name = "marketLabel") val marketLabel: String? = null,
    @Json(name = "eventId") val eventId: Long? = null,
    @Json(name = "eventLabel") val eventLabel: String? = null,
    @Json(name = "eventDate") val eventDate: Date? = null,
    @Json(name = "sportId") val sportId: Int? = null,
    @Json(name = "sportLabel") val sportLabel: String? = null,
    @Json(name = "eventStatus") val eventStatus: Int? = null,
    @Json(name = "competitionId") val competitionId: Int? = null,
    @Json(name = "competitionLabel") val competitionLabel: String? = null,
    @Json(name = "hasEventLiveStreaming") val hasEventLiveStreaming: Boolean? = null,
    @Json(name = "scoreboardInfo") val scoreboardInfo: Scoreboard? = null,
    @Json(name = "isBoostedOdd") val isBoost: Boolean? = null,
    @Json(name = "isMultipleBonusEligible") val isEligibleForMultiplus: Boolean? = null,
) {
    @Suppress("unused", "MagicNumber")
    enum class EventStatus(val status: Int) {
        UNDEFINED(0),
        PRELIVE(10),
        PRELIVE_CLOSED(15),
        LIVE(20),
        LIVE_SUSPENDED(21),
        ENDED(99),
    }
}
