/*
 * Holds one nullable string that Moshi reads and writes under the key value and that Android
 * parcels as a single string.
 */
package com.jaldavex.sdk.secure

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProtectedPropertyJson(@Json(name = "value") val value: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtectedPropertyJson> = object : Parcelable.Creator<ProtectedPropertyJson> {
            override fun createFromParcel(parcel: Parcel) = ProtectedPropertyJson(parcel.readString())

            override fun newArray(size: Int): Array<ProtectedPropertyJson?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    /**
     * Overrides the data-class toString so logs show a fixed marker instead of the held string.
     */
    override fun toString(): String = "PROTECTED"
}
