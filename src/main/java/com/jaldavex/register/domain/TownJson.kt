/*
 * Describes a town with an optional id, names, codes and an existence flag. It can be read from
 * JSON through Moshi, sent as a Parcelable, and used as an AddressPrediction whose label and
 * fullText both show the city name and postal code. The label is built once, at construction, so
 * it follows the constructor values and is not stored in the parcel.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable
import app.model.offer.AddressPrediction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TownJson(
        @Json(name = "id") val id: Int? = null,
        @Json(name = "cityName") val cityName: String? = null,
        @Json(name = "cityNameInsee") val cityNameInsee: String? = null,
        @Json(name = "departmentCode") val departmentCode: String? = null,
        @Json(name = "inseeCode") val inseeCode: String? = null,
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "isExisting") val isExisting: Boolean? = null
) : Parcelable, AddressPrediction {

    /**
     * Example: cityName Lyon and postalCode 69001 give Lyon 69001.
     */
    override val label: String = "$cityName $postalCode"

    /**
     * Must stay below label: initializers run in order, and if it ran before label was set it
     * would read null.
     */
    private val cachedLabel = label

    override val fullText: String
        get() = cachedLabel

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // cityName
            writeString(cityName)
            // cityNameInsee
            writeString(cityNameInsee)
            // departmentCode
            writeString(departmentCode)
            // inseeCode
            writeString(inseeCode)
            // postalCode
            writeString(postalCode)
            // isExisting
            if (isExisting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isExisting) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<TownJson> {
            override fun createFromParcel(parcel: Parcel): TownJson {
                return TownJson(
                        id = parcel.let { if (it.readInt() == 0) null else it.readInt() },
                        cityName = parcel.readString(),
                        cityNameInsee = parcel.readString(),
                        departmentCode = parcel.readString(),
                        inseeCode = parcel.readString(),
                        postalCode = parcel.readString(),
                        isExisting = parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 }
                )
            }

            override fun newArray(size: Int): Array<TownJson?> {
                return arrayOfNulls(size)
            }
        }
    }
}
