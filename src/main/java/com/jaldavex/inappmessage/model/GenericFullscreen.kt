/*
 * Parcels a fullscreen template of six strings, writing them in declaration order in writeToParcel
 * and reading them back in the same order in CREATOR. Here the only nullable field is the last
 * one, sublineAction.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcel
import android.os.Parcelable

data class GenericFullscreen(
    override val name: String,
    val amount: String,
    val action: String,
    val actionCta: String,
    val actionCtaLink: String,
    val sublineAction: String?
) : Template {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(amount)
        out.writeString(action)
        out.writeString(actionCta)
        out.writeString(actionCtaLink)
        // sublineAction is written last and read last without !!, so a null here survives the
        // round trip, while a null read for any of the other five fails on read.
        out.writeString(sublineAction)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericFullscreen> = object : Parcelable.Creator<GenericFullscreen> {
            override fun createFromParcel(parcel: Parcel) = GenericFullscreen(
                name = parcel.readString()!!,
                amount = parcel.readString()!!,
                action = parcel.readString()!!,
                actionCta = parcel.readString()!!,
                actionCtaLink = parcel.readString()!!,
                sublineAction = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericFullscreen>(size)
        }
    }
}
