/*
 * Holds a postal address as four nullable strings and carries it through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the private creator exposed as CREATOR
 * reads them back in that same order.
 */
package com.jaldavex.account.features.personalinformation.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val streetAddress: String?,
        val streetAddress2: String?,
        val postcode: String?,
        val city: String?
) : Parcelable {

    private class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = Address(
                streetAddress = parcel.readString(),
                streetAddress2 = parcel.readString(),
                postcode = parcel.readString(),
                city = parcel.readString()
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match createFromParcel exactly. writeString accepts null, so these
        // fields need no presence flag.
        out.writeString(streetAddress)
        out.writeString(streetAddress2)
        out.writeString(postcode)
        out.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
