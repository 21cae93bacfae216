/*
 * Holds a mobile number and its phone number code, written to a Parcel as two strings in a fixed
 * order. PersonalInformation embeds it inline behind a presence flag, so any added field must be
 * written and read in the same position.
 */
package com.jaldavex.account.features.personalinformation.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumber(
        val mobileNumber: String?,
        val phoneNumberCode: String?
) : Parcelable {

    private class PhoneNumberCreator : Parcelable.Creator<PhoneNumber> {
        override fun createFromParcel(parcel: Parcel) = PhoneNumber(
                mobileNumber = parcel.readString(),
                phoneNumberCode = parcel.readString()
        )

        override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobileNumber)
        out.writeString(phoneNumberCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = PhoneNumberCreator()
    }
}
