/*
 * Models the stages of an app update as a sealed set of states that can travel through an Android
 * Parcel: a running download, a finished one with two file URIs, a failure code, and a
 * proposition. Each subclass writes its fields by hand. Its CREATOR must read the same types in
 * the same order, or every later read from the parcel shifts.
 */
package com.jaldavex.update.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class UpdateState : Parcelable {
    data class DownloadInProgress(val downloadId: Long) : UpdateState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(downloadId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DownloadInProgress> {
                override fun createFromParcel(parcel: Parcel) = DownloadInProgress(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<DownloadInProgress>(size)
            }
        }
    }

    data class DownloadSuccessful(val privateFileUri: Uri, val publicFileUri: Uri) : UpdateState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The private URI is written before the public one, and the CREATOR reads them back in
            // that order, so changing either side alone swaps them.
            parcel.writeParcelable(privateFileUri, flags)
            parcel.writeParcelable(publicFileUri, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DownloadSuccessful> {
                override fun createFromParcel(parcel: Parcel) = DownloadSuccessful(
                    parcel.readParcelable(DownloadSuccessful::class.java.classLoader)!!,
                    parcel.readParcelable(DownloadSuccessful::class.java.classLoader)!!,
                )
                override fun newArray(size: Int) = arrayOfNulls<DownloadSuccessful>(size)
            }
        }
    }

    data class DownloadFailed(val reason: Int) : UpdateState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(reason)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DownloadFailed> {
                override fun createFromParcel(parcel: Parcel) = DownloadFailed(parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<DownloadFailed>(size)
            }
        }
    }

    object Proposition : UpdateState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a fixed int although the object has no fields, so the CREATOR has to read
            // exactly one int back.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Proposition> {
            override fun createFromParcel(parcel: Parcel): Proposition {
                // Consumes the marker written by writeToParcel
                parcel.readInt()
                // Returns the singleton rather than a new instance, so identity checks against
                // Proposition still hold after a round trip.
                return Proposition
            }
            override fun newArray(size: Int) = arrayOfNulls<Proposition>(size)
        }
    }
}
