package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import app.identity.verification.DocumentSide
import app.identity.verification.DocumentStatus

/**
 * Document
 *
 * @property originalName original name of the file
 * @property status document status
 * @property statusComment status document comment
 * @property dateUpload upload date of the document
 * @property dateTraitement treatment date of the document
 * @property documentTypeId id of the document type
 * @property side defines which face of the document it is
 */
data class Document(
    val originalName: String,
    val status: DocumentStatus,
    val statusComment: String,
    val dateUpload: String?,
    val dateTraitement: String?,
    val documentTypeId: Int?,
    val side: DocumentSide
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them, so any reorder must be
     * made in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(originalName)
        // Enums travel by constant name and are rebuilt with valueOf, so renaming a constant
        // breaks reading older parcels.
        writeString(status.name)
        writeString(statusComment)
        writeString(dateUpload)
        writeString(dateTraitement)
        // A null id is written as a single 0; otherwise a 1 flag is followed by the value, and
        // createFromParcel reads the flag first.
        documentTypeId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(side.name)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document = Document(
            originalName = parcel.readString(),
            status = DocumentStatus.valueOf(parcel.readString()),
            statusComment = parcel.readString(),
            dateUpload = parcel.readString(),
            dateTraitement = parcel.readString(),
            documentTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
            side = DocumentSide.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
