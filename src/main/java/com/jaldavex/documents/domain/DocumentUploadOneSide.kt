/*
 * Upload payload that holds a single file string. writeToParcel stores only that string, and
 * CREATOR reads it back into a new instance.
 */
package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentUploadOneSide(val file: String) :
    DocumentUploadModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(file)
    }

    /**
     * Named CREATOR so Android finds it as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<DocumentUploadOneSide> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadOneSide {
            return DocumentUploadOneSide(file = parcel.readString())
        }

        override fun newArray(size: Int): Array<DocumentUploadOneSide?> = arrayOfNulls(size)
    }
}
