package com.jaldavex.sdk.message

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import message.MessageType

/**
 * Data describing a message dialog.
 *
 * @property title A title to show in the dialog
 * @property message A body message to show in the dialog
 * @property htmlContent HTML content to show in the dialog
 * @property buttonsWidthFormat How to size the buttons in the dialog
 * @property positiveBtnText The text to show on the positive button
 * @property negativeBtnText The text to show on the negative button
 * @property dismissable Whether or not the dialog can be dismissed
 * @property isPrompt Whether or not the dialog is a prompt.
 */
data class AppMessageData(
    val title: String? = null,
    val message: CharSequence? = null,
    val htmlContent: String? = null,
    val buttonsWidthFormat: MessageType = MessageType.FIFTY_FIFTY,
    val positiveBtnText: String? = null,
    val negativeBtnText: String? = null,
    val dismissable: Boolean = true,
    val isPrompt: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the constructor argument order read in createFromParcel; a new field
     * has to be added to both in the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // message is a CharSequence, so TextUtils is used to keep its spans; it is read back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(message, out, flags)
        out.writeString(htmlContent)
        // Stored by enum name; valueOf on read throws if the name no longer matches a constant.
        out.writeString(buttonsWidthFormat.name)
        out.writeString(positiveBtnText)
        out.writeString(negativeBtnText)
        // Booleans are written as 1 or 0 and read back as "nonzero means true".
        out.writeInt(if (dismissable) 1 else 0)
        out.writeInt(if (isPrompt) 1 else 0)
    }

    companion object {
        private class AppMessageDataCreator : Parcelable.Creator<AppMessageData> {

            override fun createFromParcel(parcel: Parcel) = AppMessageData(
                parcel.readString(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                MessageType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AppMessageData>(size)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppMessageData> = AppMessageDataCreator()
    }

}
