/*
 * Carries an optional title and description plus a two-sided flag between Android components by
 * flattening them into a Parcel and rebuilding them through CREATOR.
 */
package com.jaldavex.camera.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DocumentUploadData(
    val title: String? = null,
    val description: String? = null,
    val hasTwoSides: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentUploadData> {
            override fun createFromParcel(parcel: Parcel) =
                DocumentUploadData(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    hasTwoSides = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<DocumentUploadData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Fields are written in the order CREATOR reads them back, so reordering either side swaps
     * title and description; the flag travels as 1 or 0, and any nonzero int reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(description)
            writeInt(if (hasTwoSides) 1 else 0)
        }
    }
}
