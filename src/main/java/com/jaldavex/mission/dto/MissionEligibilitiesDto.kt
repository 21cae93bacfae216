package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// for moshi code gen
@JsonClass(generateAdapter = true)
data class MissionEligibilitiesDto(
    @Json(name = "selections")
    val eligibilityMarketSelections: List<MissionEligibilityMarketSelectionDto>,
    @Json(name = "eligible_missions")
    val eligibleMissions: List<MissionDto>
)
