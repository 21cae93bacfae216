/*
 * Collects captured file paths for one document, filling recto first and then verso. addFile,
 * getNextSide and isComplete all depend on whether recto is still null, so files must be added in
 * capture order.
 */
package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import app.identity.verification.IdentityFace

class DocumentValidationModel(
    val isTwoSided: Boolean,
    var recto: String? = null,
    var verso: String? = null
) : Parcelable {
    /**
     * paths is not written to the Parcel, so it is empty after a round trip.
     */
    var paths: List<String> = emptyList()
    val files: List<String?>
        get() = listOf(recto, verso)

    /**
     * A two-sided model holding only recto gives false; a one-sided model needs only recto.
     */
    fun isComplete() = (!isTwoSided && recto != null) || (isTwoSided && recto != null && verso != null)

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (isTwoSided) 1 else 0)
        writeString(recto)
        writeString(verso)
    }

    companion object CREATOR : Parcelable.Creator<DocumentValidationModel> {
        override fun createFromParcel(source: Parcel): DocumentValidationModel {
            return DocumentValidationModel(
                isTwoSided = source.readInt() != 0,
                recto = source.readString(),
                verso = source.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentValidationModel?> = arrayOfNulls(size)
    }

    /**
     * Once recto is set, every later call overwrites verso, so a third file replaces the second.
     */
    fun addFile(filePath: String) {
        if (recto == null) {
            recto = filePath
        } else {
            verso = filePath
        }
    }

    fun isRectoMissing() = isTwoSided && recto == null

    fun getNextSide(): IdentityFace {
        return if (recto == null) {
            IdentityFace.RECTO
        } else {
            IdentityFace.VERSO
        }
    }
}
