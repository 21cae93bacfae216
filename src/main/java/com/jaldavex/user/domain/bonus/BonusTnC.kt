package com.jaldavex.user.domain.bonus

import android.os.Parcel
import android.os.Parcelable

/**
 * Bonus terms and conditions
 *
 * @property id The Bonus Tnc Id
 * @property title The Bonus Tnc Title
 * @property text The Bonus Tnc Text
 * @property isMenuField Whether the Tnc is a menu field
 */
data class BonusTnC(
    val id: Int,
    val title: String,
    val text: String,
    val isMenuField: Boolean
) : Parcelable {
    /**
     * Read order must mirror writeToParcel: id, title, text, then isMenuField. The !! holds
     * because writeToParcel never writes a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(text)
        // isMenuField travels as 1 or 0 Int.
        parcel.writeInt(if (isMenuField) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusTnC> = object : Parcelable.Creator<BonusTnC> {
            override fun createFromParcel(parcel: Parcel): BonusTnC {
                return BonusTnC(parcel)
            }

            override fun newArray(size: Int): Array<BonusTnC?> {
                return arrayOfNulls(size)
            }
        }
    }
}
