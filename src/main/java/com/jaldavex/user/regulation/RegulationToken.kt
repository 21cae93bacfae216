/*
 * Makes a token and its status passable between Android components as a Parcelable: writeToParcel
 * writes the token and then the status, and CREATOR reads both back in that same order.
 */
package com.jaldavex.user.regulation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegulationToken(
    val token: String,
    val status: RegulationTokenStatus,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Stores the constant's name rather than its value string, because createFromParcel
        // rebuilds the status with valueOf, which matches names only.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class RegulationTokenStatus(val value: String) {
        REDIRECT_TO_REGULATION_PAGE("RedirectToRegulationPage"),
        REDIRECT_TO_DOCUMENT_POPUP("RedirectToDocumentPopup"),
    }

    companion object CREATOR : Parcelable.Creator<RegulationToken> {
        override fun createFromParcel(parcel: Parcel): RegulationToken {
            return RegulationToken(
                parcel.readString()!!,
                RegulationTokenStatus.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<RegulationToken?> {
            return arrayOfNulls(size)
        }
    }
}
