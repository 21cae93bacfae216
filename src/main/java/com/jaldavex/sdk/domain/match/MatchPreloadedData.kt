/*
 * Carries two optional match flags through a Parcel, writing each nullable Boolean as a presence
 * int followed, only when present, by a 0 or 1 value int.
 */
package com.jaldavex.sdk.domain.match

import android.os.Parcel
import android.os.Parcelable

data class MatchPreloadedData(
    val isLive: Boolean? = null,
    val streamingIsPlaying: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null writes just 0, while a value writes 1 and then its own int, so true becomes 1,1
        // and false becomes 1,0.
        if (isLive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLive) 1 else 0)
        }
        if (streamingIsPlaying == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (streamingIsPlaying) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchPreloadedData?> {
            override fun createFromParcel(parcel: Parcel): MatchPreloadedData {
                // Arguments are evaluated left to right, so isLive's ints are consumed before
                // streamingIsPlaying's, matching the write order; a presence of 0 skips the value
                // read.
                return MatchPreloadedData(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<MatchPreloadedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
