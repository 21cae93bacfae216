/*
 * Holds the missions a bet is eligible for; Parcelize generates the parcel code for the list.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcelable
import com.jaldavex.mission.model.MissionEligibility
import kotlinx.parcelize.Parcelize

@Parcelize
data class BetMetagame(
    val missionEligibles: List<MissionEligibility.Eligible>,
) : Parcelable
