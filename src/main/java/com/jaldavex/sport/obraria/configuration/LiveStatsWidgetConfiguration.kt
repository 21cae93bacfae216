/*
 * Configures the live stats tracker on the same feature path as the animated scoreboard, with the
 * match id keyed by the event type's id key, the header and pitch hidden and tabs on top. It is
 * parcelled as match id then event type name, and CREATOR reads them back in that order.
 */
package com.jaldavex.sport.obraria.configuration

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import app.sport.model.SportEventType
import app.sport.model.toIdKey

data class LiveStatsWidgetConfiguration(
    private val matchId: Int,
    private val eventType: SportEventType
) : SportradarConfiguration {

    private val featurePath = "match.lmtPlus"

    override fun getTrackerId() = featurePath

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(matchId)
        out.writeString(eventType.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LiveStatsWidgetConfiguration> = LiveStatsCreator()

        class LiveStatsCreator : Parcelable.Creator<LiveStatsWidgetConfiguration> {
            // valueOf throws IllegalArgumentException if the stored name matches no SportEventType
            // constant.
            override fun createFromParcel(parcel: Parcel) =
                LiveStatsWidgetConfiguration(
                    parcel.readInt(),
                    SportEventType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<LiveStatsWidgetConfiguration>(size)
        }
    }

    override fun getTrackerParameters() =
        mapOf(
            eventType.toIdKey() to matchId,
            "disableWidgetHeader" to true,
            "disablePitch" to true,
            "tabsPosition" to "top"
        )
}
