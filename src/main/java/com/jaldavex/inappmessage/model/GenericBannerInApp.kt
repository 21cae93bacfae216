/*
 * Flattens a banner template's four strings into a Parcel and rebuilds them through CREATOR, which
 * reads the same fields back in the order they were written.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcel
import android.os.Parcelable

data class GenericBannerInApp(
    override val name: String,
    val concreteMissionId: String?,
    val action: String,
    val reward: String
) : Template {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel strings carry no field names, so createFromParcel must read them in exactly this
        // order.
        out.writeString(name)
        out.writeString(concreteMissionId)
        out.writeString(action)
        out.writeString(reward)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericBannerInApp> = object : Parcelable.Creator<GenericBannerInApp> {
            // Only concreteMissionId may come back null, because it is read without !!; a null in
            // any other slot makes its !! throw.
            override fun createFromParcel(parcel: Parcel) = GenericBannerInApp(
                name = parcel.readString()!!,
                concreteMissionId = parcel.readString(),
                action = parcel.readString()!!,
                reward = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericBannerInApp>(size)
        }
    }
}
