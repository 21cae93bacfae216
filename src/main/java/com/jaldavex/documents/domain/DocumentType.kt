/*
 * Pairs a DocumentUploadType with a display name and exposes that name as the selection label. It
 * flattens both into a Parcel as two strings, which createFromParcel reads back in the same order.
 */
package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import ui.selection.Named

data class DocumentType(
    val id: DocumentUploadType,
    val name: String
) : Parcelable, Named {

    override val labelText: String
        get() = name


    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id.name)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DocumentType> {
        override fun createFromParcel(parcel: Parcel): DocumentType {
            // The enum comes back through valueOf on its constant name, so a parcel with an
            // unknown name fails here.
            return DocumentType(
                    id = DocumentUploadType.valueOf(parcel.readString()),
                    name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentType?> = arrayOfNulls(size)
    }
}
