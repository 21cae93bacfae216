/*
 * Holds one country name in a given language, read from JSON through Moshi and passed between
 * Android components as a Parcelable; writeToParcel and CREATOR must use the same field order.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterCountryNameJson(
    @Json(name = "languageCode") val languageCode: String,
    @Json(name = "value") val value: String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(languageCode)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterCountryNameJson> = object : Parcelable.Creator<RegisterCountryNameJson> {
            override fun createFromParcel(`in`: Parcel): RegisterCountryNameJson {
                // Reads languageCode and then value, matching the write order. The !! holds for
                // parcels made by writeToParcel because both fields are non-null.
                return RegisterCountryNameJson(
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RegisterCountryNameJson?> {
                return arrayOfNulls(size)
            }

        }
    }
}
