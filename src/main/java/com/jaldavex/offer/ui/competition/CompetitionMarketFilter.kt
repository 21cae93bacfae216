/*
 * A market filter with an ID and a name that can be passed through Android parcels. writeToParcel
 * writes id and then name, and createFromParcel reads them in that same order, so the two must
 * change together.
 */
package com.jaldavex.offer.ui.competition

import android.os.Parcel
import android.os.Parcelable

data class CompetitionMarketFilter(
    val id: String = "",
    val name: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionMarketFilter> =
            object : Parcelable.Creator<CompetitionMarketFilter> {

                override fun createFromParcel(parcel: Parcel): CompetitionMarketFilter {
                    return CompetitionMarketFilter(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CompetitionMarketFilter?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
