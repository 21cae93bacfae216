/*
 * Bundles sport, live status, period timing and point details into one value whose Parcelable code
 * @Parcelize generates. By default the period is None and the elapsed time is null, which
 * PeriodType.timerValue renders as an empty string.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sport.SportEnum

@Parcelize
data class ScoreboardTimer(
    val sportEnum: SportEnum,
    val liveDisplayStatus: ScoreboardStatus,
    val periodType: PeriodType = PeriodType.None,
    val periodFullTime: Int? = 0,
    val elapsedTime: Long? = null,
    val pointMention: PointType = PointType.NONE,
    val gamePointIndex: Int = 0
) : Parcelable
