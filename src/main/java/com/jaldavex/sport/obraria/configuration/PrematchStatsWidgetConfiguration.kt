/*
 * Configures the prematch stats tracker on the same feature path as the other match widgets, keyed
 * by match id under the event type's id key. The object is parcelled as the match id followed by
 * the event type name, and CREATOR must read the two back in that same order to rebuild it.
 */
package com.jaldavex.sport.obraria.configuration

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import app.sport.model.SportEventType
import app.sport.model.toIdKey

data class PrematchStatsWidgetConfiguration(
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
        val CREATOR: Parcelable.Creator<PrematchStatsWidgetConfiguration> = PrematchStatsCreator()

        class PrematchStatsCreator : Parcelable.Creator<PrematchStatsWidgetConfiguration> {
            // A null string from the parcel fails at the !! check, and an unknown name fails in
            // valueOf.
            override fun createFromParcel(parcel: Parcel) =
                PrematchStatsWidgetConfiguration(
                    parcel.readInt(),
                    SportEventType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<PrematchStatsWidgetConfiguration>(size)
        }
    }

    /**
     * This matches the live stats map except for the extra "momentum" entry, which is set to
     * "disable".
     */
    override fun getTrackerParameters() =
        mapOf(
            eventType.toIdKey() to matchId,
            "disableWidgetHeader" to true,
            "disablePitch" to true,
            "tabsPosition" to "top",
            "momentum" to "disable"
        )
}
