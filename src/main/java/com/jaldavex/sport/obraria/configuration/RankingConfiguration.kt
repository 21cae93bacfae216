/*
 * Configures the season live table tracker from a single season id, and it is the only
 * configuration here not tied to a match. Only that int is parcelled, written and read as one
 * value.
 */
package com.jaldavex.sport.obraria.configuration

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.sport.obraria.ui.SportradarConfiguration

data class RankingConfiguration(
    private val seasonId: Int
) : SportradarConfiguration {

    private val featurePath = "season.liveTable"

    override fun getTrackerId() = featurePath

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(seasonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RankingConfiguration> = RankingCreator()

        class RankingCreator : Parcelable.Creator<RankingConfiguration> {
            override fun createFromParcel(parcel: Parcel) =
                RankingConfiguration(
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<RankingConfiguration>(size)
        }
    }

    /**
     * Unlike the match widgets, the id goes under the literal "seasonId" key rather than an event
     * type's id key, and the table is pinned to its overall view.
     */
    override fun getTrackerParameters() =
        mapOf(
            "seasonId" to seasonId,
            "disableWidgetHeader" to true,
            "disableWdlLegend" to true,
            "showSpecificTable" to "overall",
            "showSidebar" to false
        )
}
