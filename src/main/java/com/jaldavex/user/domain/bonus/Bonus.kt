package com.jaldavex.user.domain.bonus

import android.os.Parcel
import android.os.Parcelable

/**
 * A user bonus
 * @property bonusId The bonus id
 * @property mobileContentPage The mobile content page
 * @property text The label of the Bonus
 * @property title The title of the Bonus
 * @property showTnC If true, Tnc should be displayed
 */
data class Bonus(
    val bonusId: Int,
    val mobileContentPage: String,
    val text: String,
    val title: String,
    val showTnC: Boolean,
    val universe: String
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel. The strings use !! because writeToParcel
     * only ever writes non-null values, so a null here means the parcel is not a Bonus.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bonusId)
        parcel.writeString(mobileContentPage)
        parcel.writeString(text)
        parcel.writeString(title)
        // Parcel has no Boolean here, so showTnC is written as 1 or 0.
        parcel.writeInt(if (showTnC) 1 else 0)
        parcel.writeString(universe)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bonus> = object : Parcelable.Creator<Bonus> {
            override fun createFromParcel(parcel: Parcel): Bonus {
                return Bonus(parcel)
            }

            override fun newArray(size: Int): Array<Bonus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
