/*
 * Carries one child mission entry decoded from JSON, mapping snake_case keys to camelCase
 * properties; identifier is the only non-null property, and the eight properties after
 * concreteMissionIdentifier default to null when their keys are left out.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionChildDto(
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
)
