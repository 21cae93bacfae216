package com.jaldavex.documents.domain

import android.os.Parcel
import android.os.Parcelable
import app.identity.verification.ImageSource

/**
 * DocumentBottomSheetButtonModel
 *
 * @property buttonText text to display on the button
 * @property buttonDrawable to display on the button
 * @property buttonAction action to do when user clicks on the button
 */
data class DocumentBottomSheetButtonModel(
    val buttonText: Int,
    val buttonDrawable: Int?,
    val buttonAction: ImageSource?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(buttonText)
        // Each nullable field is written as a 0 when absent, or as a 1 flag followed by its value.
        buttonDrawable?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        // The action is stored by enum name after its flag, so an absent action writes only the 0.
        buttonAction?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DocumentBottomSheetButtonModel> {
        override fun createFromParcel(parcel: Parcel): DocumentBottomSheetButtonModel =
            DocumentBottomSheetButtonModel(
                buttonText = parcel.readInt(),
                buttonDrawable = if (parcel.readInt() == 0) null else parcel.readInt(),
                buttonAction = if (parcel.readInt() == 0) null else ImageSource.valueOf(
                    parcel.readString()
                )
            )

        override fun newArray(size: Int): Array<DocumentBottomSheetButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
