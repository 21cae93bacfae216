/*
 * Wraps one Template with screens, display limits, priority and an expiry, and moves the whole
 * message through a Parcel. The template is written with writeParcelable, which records its
 * concrete class, so createFromParcel can rebuild the right Template type using this class's class
 * loader. Every other field is read back in the exact order it was written.
 */
package com.jaldavex.inappmessage.model

import android.os.Parcel
import android.os.Parcelable

data class InAppMessage(
    val identifier: String,
    val userMissionId: String?,
    val concreteMissionId: String?,
    val template: Template,
    val screens: List<String>,
    val maxDisplayCount: Int,
    val priority: Int,
    val expirationLocalTimestampMs: Long
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(userMissionId)
        out.writeString(concreteMissionId)
        out.writeParcelable(template, flags)
        // On read, createStringArrayList builds a fresh list from these entries. A null read there
        // would fail its !!.
        out.writeStringList(screens)
        out.writeInt(maxDisplayCount)
        out.writeInt(priority)
        out.writeLong(expirationLocalTimestampMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppMessage> = object : Parcelable.Creator<InAppMessage> {
            override fun createFromParcel(parcel: Parcel) = InAppMessage(
                identifier = parcel.readString()!!,
                userMissionId = parcel.readString(),
                concreteMissionId = parcel.readString(),
                template = parcel.readParcelable<Template>(InAppMessage::class.java.classLoader)!!,
                screens = parcel.createStringArrayList()!!,
                maxDisplayCount = parcel.readInt(),
                priority = parcel.readInt(),
                expirationLocalTimestampMs = parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<InAppMessage>(size)
        }
    }
}
