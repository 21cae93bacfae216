/*
 * Holds one status reason id and moves it through an Android Parcel as a single int, which
 * writeToParcel writes and the Parcel constructor, called by CREATOR, reads back.
 */
package com.jaldavex.user.domain.accountstatus

import android.os.Parcel
import android.os.Parcelable

data class AccountStatus(
    val statusReasonId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(statusReasonId = parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusReasonId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatus> = object : Parcelable.Creator<AccountStatus> {
            override fun createFromParcel(parcel: Parcel): AccountStatus = AccountStatus(parcel)

            override fun newArray(size: Int): Array<AccountStatus?> = arrayOfNulls(size)
        }
    }
}
