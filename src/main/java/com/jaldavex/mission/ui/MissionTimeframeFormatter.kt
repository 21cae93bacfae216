/*
 * Builds a localized start-to-end text by formatting a mission's optional millisecond start and
 * end dates as a day and a time each, then filling the missions_timeframe string with those four
 * parts.
 */
package com.jaldavex.mission.ui

import android.content.Context
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.model.Mission
import app.format.LocaleManager
import java.text.SimpleDateFormat
import java.util.Date

class MissionTimeframeFormatter(private val appContext: Context) {

    private val dayDateFormat = SimpleDateFormat("EEEE dd MMMM yyyy", LocaleManager.currentLocale)
    /**
     * The quoted h is literal, so 14:05 prints as 14h05; both formats keep the locale current when
     * this formatter was built.
     */
    private val timeDateFormat = SimpleDateFormat("HH'h'mm", LocaleManager.currentLocale)

    fun formatTimeframe(mission: Mission): String {
        // A missing date yields empty strings, yet all four arguments are still passed to the
        // resource.
        val startDay = mission.startDate?.toMissionDate()?.let { dayDateFormat.format(it) } ?: ""
        val startTime = mission.startDate?.toMissionDate()?.let { timeDateFormat.format(it) } ?: ""
        val endDay = mission.endDate?.toMissionDate()?.let { dayDateFormat.format(it) } ?: ""
        val endTime = mission.endDate?.toMissionDate()?.let { timeDateFormat.format(it) } ?: ""
        return appContext.getString(MissionStrings.missions_timeframe, startDay, startTime, endDay, endTime)
    }

    private fun Long.toMissionDate() = Date(this)
}
