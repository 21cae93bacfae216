/*
 * Parcels a template holding a url and two optional action fields, reading the four strings back
 * in the order they were written.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcel
import android.os.Parcelable

data class HtmlFullscreen(
    override val name: String,
    val url: String,
    val actionCta: String?,
    val actionCtaLink: String?
) : Template {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        // actionCta and actionCtaLink may be null, since readString returns null for them and the
        // constructor accepts it. name and url must be non-null, or their !! throws.
        out.writeString(actionCta)
        out.writeString(actionCtaLink)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlFullscreen> = object : Parcelable.Creator<HtmlFullscreen> {
            override fun createFromParcel(parcel: Parcel) = HtmlFullscreen(
                name = parcel.readString()!!,
                url = parcel.readString()!!,
                actionCta = parcel.readString(),
                actionCtaLink = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HtmlFullscreen>(size)
        }
    }
}
