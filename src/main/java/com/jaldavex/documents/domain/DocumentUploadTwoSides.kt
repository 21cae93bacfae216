/*
 * Upload payload holding two file strings, recto and verso, stored in a Parcel as two consecutive
 * strings.
 */
package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentUploadTwoSides(
    val fileRecto: String,
    val fileVerso: String
) : DocumentUploadModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The write order is the wire format. createFromParcel reads fileRecto first, so
        // reordering only one side swaps the two files without any error.
        writeString(fileRecto)
        writeString(fileVerso)
    }

    companion object CREATOR : Parcelable.Creator<DocumentUploadTwoSides> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadTwoSides {
            return DocumentUploadTwoSides(
                fileRecto = parcel.readString(),
                fileVerso = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentUploadTwoSides?> = arrayOfNulls(size)
    }
}
