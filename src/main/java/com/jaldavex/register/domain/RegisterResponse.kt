/*
 * Carries the result of a registration as a Parcelable so it can move between Android components:
 * a user, plus optional regulation token, token, and site, language and country codes.
 */
package com.jaldavex.register.domain

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.user.domain.user.Token
import com.jaldavex.user.domain.user.User

data class RegisterResponse(
    val user: User,
    val regulationToken: String?,
    val token: Token?,
    val siteCode: String?,
    val languageCode: String?,
    val countryCode: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and CREATOR reads them back in that same order.
     * Changing one side alone shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(user, flags)
        out.writeString(regulationToken)
        out.writeParcelable(token, flags)
        out.writeString(siteCode)
        out.writeString(languageCode)
        out.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterResponse> = object : Parcelable.Creator<RegisterResponse> {
            override fun createFromParcel(`in`: Parcel): RegisterResponse {
                // Only user is forced non-null. Both parcelables are loaded with
                // RegisterResponse's class loader.
                return RegisterResponse(
                    `in`.readParcelable(RegisterResponse::class.java.classLoader)!!,
                    `in`.readString(),
                    `in`.readParcelable(RegisterResponse::class.java.classLoader),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<RegisterResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
