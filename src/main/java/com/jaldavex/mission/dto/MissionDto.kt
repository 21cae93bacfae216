/*
 * Carries one mission as read from JSON: each property maps to the key named in its @Json
 * annotation, identifier must be a non-null string, and every other property is nullable.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * concreteMissionIdentifier has no default, so callers must pass it even as null; the other nine
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class MissionDto(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "concrete_mission_identifier") val concreteMissionIdentifier: String?,
    @Json(name = "status") val status: String? = null,
    @Json(name = "claimables") val claimables: List<MissionClaimableDto>? = null,
    @Json(name = "claim_rules") val claimRules: MissionClaimRulesDto? = null,
    @Json(name = "start_date") val startDate: Long? = null,
    @Json(name = "end_date") val endDate: Long? = null,
    @Json(name = "start_delay") val startDelayInS: Long? = null,
    @Json(name = "end_delay") val endDelayInS: Long? = null,
    @Json(name = "display") val display: MissionDisplayDto? = null,
    @Json(name = "children") val children: List<MissionChildDto>? = null
)
