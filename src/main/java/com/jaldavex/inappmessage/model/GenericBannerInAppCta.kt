/*
 * Carries six strings for a banner template through a Parcel: writeToParcel emits them in
 * declaration order, and CREATOR reads them back in that same order to rebuild the object.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcel
import android.os.Parcelable

data class GenericBannerInAppCta(
    override val name: String,
    val concreteMissionId: String?,
    val action: String,
    val reward: String,
    val actionCta: String,
    val actionCtaLink: String
) : Template {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(concreteMissionId)
        out.writeString(action)
        out.writeString(reward)
        // These two go after reward, so the first four slots match GenericBannerInApp. Reordering
        // here without the same change in createFromParcel would shift every later value into the
        // wrong field.
        out.writeString(actionCta)
        out.writeString(actionCtaLink)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericBannerInAppCta> = object : Parcelable.Creator<GenericBannerInAppCta> {
            override fun createFromParcel(parcel: Parcel) = GenericBannerInAppCta(
                name = parcel.readString()!!,
                concreteMissionId = parcel.readString(),
                action = parcel.readString()!!,
                reward = parcel.readString()!!,
                actionCta = parcel.readString()!!,
                actionCtaLink = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericBannerInAppCta>(size)
        }
    }
}
