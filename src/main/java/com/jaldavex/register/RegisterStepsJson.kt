/*
 * Holds the answers a user gives across the registration steps in one mutable object that Moshi
 * turns to and from JSON and that Android can pass between components as a Parcel. Parcel support
 * is written by hand: writeToParcel and ParcelCreator.createFromParcel walk the fields in the same
 * fixed order, and any change to one must be mirrored in the other. Nullable fields that are not
 * plain strings are written as a 0 or 1 presence flag followed, only when 1, by the value. Plain
 * strings go through writeString and readString, which carry null themselves, so they need no
 * flag.
 */
package com.jaldavex.register

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.register.domain.CurrencyJson
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.register.domain.ProfessionJson
import com.jaldavex.register.domain.TownJson
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import app.model.offer.Gender

@JsonClass(generateAdapter = true)
data class RegisterStepsJson(
    @Json(name = "gender")
    var gender: Gender? = null,
    @Json(name = "firstname")
    var firstname: String? = null,
    @Json(name = "lastname")
    var lastname: String? = null,
    @Json(name = "birthdate")
    var birthdate: String? = null,
    @Json(name = "username")
    var username: String? = null,
    @Json(name = "password")
    var password: ProtectedPropertyJson = ProtectedPropertyJson(null),
    @Json(name = "email")
    var email: ProtectedPropertyJson = ProtectedPropertyJson(null),
    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "additionalAddress")
    var additionalAddress: String? = null,
    @Json(name = "town")
    var town: TownJson? = null,
    @Json(name = "birthplaceCountry")
    var birthplaceCountry: CountryJson? = null,
    @Json(name = "birthplaceTown")
    var birthplaceTown: TownJson? = null,
    @Json(name = "conditions")
    var conditions: Boolean? = null,
    @Json(name = "newsletter")
    var newsletter: Boolean? = null,
    @Json(name = "referral")
    var referral: String? = null,
    @Json(name = "promotionalCode")
    var promotionalCode: String? = null,
    @Json(name = "postCode")
    var postCode: String? = null,
    @Json(name = "district")
    var district: DistrictJson? = null,
    @Json(name = "civilId")
    var civilId: String? = null,
    @Json(name = "taxId")
    var taxId: String? = null,
    @Json(name = "idNumber")
    var idNumber: String? = null,
    @Json(name = "nationality")
    var nationality: CountryJson? = null,
    @Json(name = "job")
    var job: ProfessionJson? = null,
    @Json(name = "country")
    var country: CountryJson? = null,
    @Json(name = "currency")
    var currency: CurrencyJson? = null
) : Parcelable {

    // Compares the nationality code with "pt" ignoring case, so "PT" or "pt" give true; a null
    // nationality or code makes the nullable equals return false rather than throw.
    fun isPortugueseCountry(): Boolean {
        return nationality?.code.equals("pt", ignoreCase = true).isTrue()
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes each field in the exact order createFromParcel reads it back; reordering, adding or
    // removing a write here without the same change there shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Gender is stored by its enum constant name, so renaming a constant breaks reading a
            // parcel written with the old name.
            parcel.writeString(gender!!.name)
        }
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(birthdate)
        parcel.writeString(username)
        // Password and email are never null properties, so they are written with writeParcelable
        // and no presence flag.
        parcel.writeParcelable(password, flags)
        parcel.writeParcelable(email, flags)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeString(additionalAddress)
        if (town == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written directly rather than through writeParcelable, so no
            // class name goes into the parcel; the reader must therefore call the matching creator
            // itself.
            town!!.writeToParcel(parcel, flags)
        }
        if (birthplaceCountry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            birthplaceCountry!!.writeToParcel(parcel, flags)
        }
        if (birthplaceTown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            birthplaceTown!!.writeToParcel(parcel, flags)
        }
        if (conditions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: for example false writes 1 then 0, true writes 1 then 1,
            // and null writes only 0.
            parcel.writeInt(if (conditions!!) 1 else 0)
        }
        if (newsletter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newsletter!!) 1 else 0)
        }
        parcel.writeString(referral)
        parcel.writeString(promotionalCode)
        parcel.writeString(postCode)
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(civilId)
        parcel.writeString(taxId)
        parcel.writeString(idNumber)
        if (nationality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nationality!!.writeToParcel(parcel, flags)
        }
        if (job == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            job!!.writeToParcel(parcel, flags)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country!!.writeToParcel(parcel, flags)
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterStepsJson> = ParcelCreator()
    }

    // Rebuilds the object by reading values as positional constructor arguments, so the argument
    // order must match both the property order and the write order.
    private class ParcelCreator : Parcelable.Creator<RegisterStepsJson> {
        override fun createFromParcel(parcel: Parcel): RegisterStepsJson {
            return RegisterStepsJson(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no Gender
                    // constant.
                    Gender.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<ProtectedPropertyJson>(RegisterStepsJson::class.java.classLoader)!!,
                parcel.readParcelable<ProtectedPropertyJson>(RegisterStepsJson::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read with the type's creator directly because the writer stored the bare
                    // fields with no class name.
                    TownJson.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CountryJson.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TownJson.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel
                    // stores.
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator from kotlinx.parcelize supplies the creator for this type
                    // in place of a CREATOR field reference.
                    parcelableCreator<DistrictJson>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CountryJson.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ProfessionJson>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CountryJson.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CurrencyJson>().createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RegisterStepsJson?> {
            return arrayOfNulls(size)
        }
    }
}
