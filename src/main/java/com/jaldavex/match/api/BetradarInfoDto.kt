/*
 * Carries a match's id, tracker eligibility flag and optional event type; Moshi reads it from JSON
 * and Parcelize lets it travel in a Bundle.
 */
package com.jaldavex.match.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BetradarInfoDto(
    @Json(name = "id") val id: Int,
    @Json(name = "matchTrackerEligibility") val matchTrackerEligibility: Boolean,
    @Json(name = "eventType") val eventType: String?
) : Parcelable
