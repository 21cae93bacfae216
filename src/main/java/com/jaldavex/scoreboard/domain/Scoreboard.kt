/*
 * Pairs an event with optional scoreboard data and parcels both with writeParcelable. This lets
 * the concrete EventScoreboard subclass, Light or Full, be restored from the class name stored in
 * the Parcel.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

data class Scoreboard(
    val event: EventScoreboard,
    val data: ScoreboardData?
) : Parcelable {
    /**
     * This class's loader is used to resolve the stored class names to their CREATORs. The event
     * must come back non-null or !! throws, while data may legitimately be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<EventScoreboard>(Scoreboard::class.java.classLoader)!!,
        parcel.readParcelable<ScoreboardData>(Scoreboard::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(event, flags)
        // A null data value writes a null marker, which readParcelable turns back into null.
        out.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<Scoreboard> {
        override fun createFromParcel(parcel: Parcel): Scoreboard {
            return Scoreboard(parcel)
        }

        override fun newArray(size: Int): Array<Scoreboard?> {
            return arrayOfNulls(size)
        }
    }
}
