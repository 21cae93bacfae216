/*
 * Holds a user's profile as nullable fields and carries it through an Android Parcel.
 * writeToParcel and the private creator behind CREATOR must visit the fields in identical order.
 * Strings go straight through, while the enum, the nested Parcelables and the Boolean are each
 * preceded by an int presence flag. PhoneNumber and Address are written inline by their own
 * writeToParcel and read back through their CREATORs.
 */
package com.jaldavex.account.features.personalinformation.model

import android.os.Parcel
import android.os.Parcelable
import app.model.offer.Gender

data class PersonalInformation(
        val gender: Gender? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthdate: String? = null,
        val birthCity: String? = null,
        val birthCountry: String? = null,
        val birthCountryCode: String? = null,
        val email: String? = null,
        val phoneNumber: PhoneNumber? = null,
        val address: Address? = null,
        val isAddressUpdatable: Boolean? = null,
        val registrationDate: String? = null,
        val tncValidationDate: String? = null
) : Parcelable {

    private class PersonalInformationCreator : Parcelable.Creator<PersonalInformation> {
        /**
         * Each flagged field reads its flag int before its value, mirroring writeToParcel. For
         * example, a null gender writes only 0, so readInt() == 0 yields null and the next read is
         * firstName.
         */
        override fun createFromParcel(parcel: Parcel) = PersonalInformation(
                gender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                birthdate = parcel.readString(),
                birthCity = parcel.readString(),
                birthCountry = parcel.readString(),
                birthCountryCode = parcel.readString(),
                email = parcel.readString(),
                phoneNumber = if (parcel.readInt() == 0) null else PhoneNumber.CREATOR.createFromParcel(parcel),
                address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                isAddressUpdatable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                registrationDate = parcel.readString(),
                tncValidationDate = parcel.readString()
        )

        override fun newArray(size: Int): Array<PersonalInformation?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
        if (gender == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The gender is stored as its name so that createFromParcel can rebuild it with
            // Gender.valueOf.
            out.writeString(gender.name)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(birthdate)
        out.writeString(birthCity)
        out.writeString(birthCountry)
        out.writeString(birthCountryCode)
        out.writeString(email)
        if (phoneNumber == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The nested object is written inline with no length prefix, so PhoneNumber's read
            // order must stay in step with its write order.
            phoneNumber.writeToParcel(out, flags)
        }
        if (address == null) out.writeInt(0)
        else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        if (isAddressUpdatable == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // A present Boolean takes two ints. For example, false writes 1 then 0, which reads
            // back as present and then 0 != 0, giving false.
            out.writeInt(if (isAddressUpdatable) 1 else 0)
        }
        out.writeString(registrationDate)
        out.writeString(tncValidationDate)
    }

    // Whether the user may change the address (read by the documents screens).
    val addressUpdatable: Boolean? get() = isAddressUpdatable

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PersonalInformation> = PersonalInformationCreator()
    }
}
