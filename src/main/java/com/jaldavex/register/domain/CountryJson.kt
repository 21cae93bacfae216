/*
 * Holds one country record that Moshi reads from JSON through the generated adapter. Every field
 * is nullable and defaults to null, and the name doubles as the label and full text of an address
 * prediction. The record can also be sent between Android components as a Parcelable.
 * writeToParcel lays the fields out in a fixed order, and CREATOR reads them back in that same
 * order into the constructor. Both sides must change together whenever a property is added,
 * removed or reordered, or later fields are read from the wrong slots.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable
import app.model.offer.AddressPrediction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryJson(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "isoCode")
    val isoCode: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "timeZone")
    val timeZone: Int? = null,
    @Json(name = "phoneCode")
    val phoneCode: String? = null,
    @Json(name = "ibanLenght")
    val ibanLenght: Int? = null,
    @Json(name = "isAllowed")
    val isAllowed: Boolean? = null,
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "application")
    val application: String? = null,
    @Json(name = "siteCode")
    val siteCode: String? = null,
    @Json(name = "isDefaultTranslation")
    val isDefaultTranslation: Boolean? = null,
    @Json(name = "languageCode")
    val languageCode: String? = null,
    @Json(name = "isIbanAuthorized")
    val isIbanAuthorized: Boolean? = null,
    @Json(name = "isReferralBonusBanned")
    val isReferralBonusBanned: Boolean? = null,
    @Json(name = "names")
    val names: List<RegisterCountryNameJson>? = null
) : Parcelable, AddressPrediction {

    /**
     * Computed once when the object is built, so a null name gives an empty label rather than
     * null.
     */
    private val labelText: String = name.orEmpty()
    override val label: String
        get() = labelText
    override val fullText: String
        get() = label

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString takes null directly, so the String fields need no presence flag; only the
        // Int, Boolean and list fields below carry one.
        parcel.writeString(code)
        parcel.writeString(isoCode)
        parcel.writeString(name)
        parcel.writeString(currency)
        // For example, timeZone = 3 is written as the ints 1, 3, while a null timeZone is the
        // single int 0.
        if (timeZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeZone)
        }
        parcel.writeString(phoneCode)
        if (ibanLenght == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ibanLenght)
        }
        if (isAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after the flag, so false becomes 1, 0 and true becomes
            // 1, 1.
            parcel.writeInt(if (isAllowed) 1 else 0)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(application)
        parcel.writeString(siteCode)
        if (isDefaultTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefaultTranslation) 1 else 0)
        }
        parcel.writeString(languageCode)
        if (isIbanAuthorized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isIbanAuthorized) 1 else 0)
        }
        if (isReferralBonusBanned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReferralBonusBanned) 1 else 0)
        }
        if (names == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many elements follow; each element then
            // writes its own fields in place.
            parcel.writeInt(names.size)
            for (item in names) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR lets it serve as the Parcelable.Creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<CountryJson> {
        override fun createFromParcel(parcel: Parcel): CountryJson {
            // Kotlin evaluates these arguments left to right, so each read takes the parcel's
            // values in the order writeToParcel wrote them, and each value lands in the
            // constructor parameter at the same position.
            return CountryJson(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is presized with the written count; an empty list round-trips as
                    // flag 1 with size 0, not as null.
                    val size = parcel.readInt()
                    ArrayList<RegisterCountryNameJson>(size).apply {
                        for (index in 0 until size) {
                            add(RegisterCountryNameJson.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CountryJson?> {
            return arrayOfNulls(size)
        }
    }
}
