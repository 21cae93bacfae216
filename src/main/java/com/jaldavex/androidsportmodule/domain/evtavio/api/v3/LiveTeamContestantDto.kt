package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains information about a team player
 */
@JsonClass(generateAdapter = true)
data class LiveTeamContestantDto(
  @Json(name = "teamNumber")
  val teamNumber: Int? = null,
  @Json(name = "firstName")
  val firstName: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "position")
  val position: Int? = null,
  @Json(name = "shirtNumber")
  val shirtNumber: Int? = null,
  @Json(name = "yellowCardsCount")
  val yellowCardsCount: Int? = null,
  @Json(name = "redCardsCount")
  val redCardsCount: Int? = null,
  @Json(name = "goalsCount")
  val goalsCount: Int? = null,
  @Json(name = "ownGoalsCount")
  val ownGoalsCount: Int? = null,
  /**
   * Is in substitutes
   */
  @Json(name = "isSubstitute")
  val isSubstitute: Boolean? = null
)
