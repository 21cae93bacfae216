/*
 * Holds the list of sports and the pinned competitions, and its annotation asks Moshi to generate
 * an adapter.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportsDto(
  @Json(name = "sports") val sports: List<SportDto>,
  @Json(name = "pinnedSportsCompetitions") val pinnedSportsCompetitions: List<PinnedCompetitionDto>
)
