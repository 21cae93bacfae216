/*
 * Describes one selection within a bet as read from JSON: its odds; the labels for the selection,
 * market, match, sport and competition; the match and sport ids, status and UTC date; and an
 * optional result, winning label, contestants, scoreboard and eligibility flag.
 */
package com.jaldavex.match.api.bet

import com.jaldavex.scoreboard.dto.ScoreboardDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter set, Moshi looks up BetSelectionDtoJsonAdapter for this type instead of
 * reflecting over it. Nullable properties may be absent or null in the JSON, and all others must
 * be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class BetSelectionDto(
        @Json(name = "id") val id: Long,
        @Json(name = "odds") val odds: Double,

        @Json(name = "result") val result: String?,
        @Json(name = "selection_label") val selectionLabel: String,
        @Json(name = "winning_selection_label") val winningSelectionLabel: String?,
        @Json(name = "market_label") val marketLabel: String,
        @Json(name = "match_label") val matchLabel: String,
        @Json(name = "match_id") val matchId: Long,
        @Json(name = "match_status") val matchStatus: String,
        @Json(name = "sport_label") val sportLabel: String,
        @Json(name = "contestant1") val contestant1: String?,
        @Json(name = "contestant2") val contestant2: String?,
        @Json(name = "sport_id") val sportId: Long,
        @Json(name = "competition_label") val competitionLabel: String,
        @Json(name = "is_mbb_eligible") val isMbbEligible: Boolean?,
        @Json(name = "is_boosted_odd") val isBoostedOdd: Boolean,
        @Json(name = "scoreboard") val scoreboard: ScoreboardDto?,
        @Json(name = "match_date_utc") val matchDate: Date,
        @Json(name = "has_live_streaming") val hasLiveStreaming: Boolean
)
