/*
 * Carries the identifiers and display labels of one bet selection, with an optional sport, across
 * Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. The sport is preceded by an int presence flag so the reader knows whether to
 * call Sport.CREATOR.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.models.Sport

class BetDetailSelectionResources(
    val selectionId: Long,
    val selectionLabel: String,
    val marketLabel: String,
    val eventLabel: String,
    val competitionLabel: String,
    val sport: Sport?,
    val eventId: Long
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(selectionId)
        out.writeString(selectionLabel)
        out.writeString(marketLabel)
        out.writeString(eventLabel)
        out.writeString(competitionLabel)
        // An int flag comes before the optional sport: 0 means it is absent and nothing follows,
        // and 1 means the sport's own parcelled fields come next.
        if (sport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sport.writeToParcel(out, flags)
        }
        out.writeLong(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetDetailSelectionResources> {
            override fun createFromParcel(parcel: Parcel): BetDetailSelectionResources {
                // Reads the values back in exactly the order they were written. The non-null
                // assertions on the four labels hold because those labels were written from
                // non-null properties.
                return BetDetailSelectionResources(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else Sport.CREATOR.createFromParcel(parcel) },
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<BetDetailSelectionResources?> {
                return arrayOfNulls(size)
            }
        }
    }
}
