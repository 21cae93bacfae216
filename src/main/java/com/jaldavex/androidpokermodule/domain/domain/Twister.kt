/*
 * Holds one twister game offer (buy-in, winning cap, validation flag, and its game, cashier, lobby
 * and logout URLs) and flattens it into a Parcel so it can travel in a Bundle. CREATOR reads the
 * fields back in the order writeToParcel writes them.
 */
package com.jaldavex.androidpokermodule.domain.domain

import android.os.Parcel
import android.os.Parcelable

data class Twister(
    val id: Long,
    val buyInAmount: Double,
    val maxWinningAmount: Double,
    val requiresValidation: Boolean,
    val gameStartUrl: String,
    val cashierUlr: String?,
    val lobbyUlr: String?,
    val logoutUlr: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(buyInAmount)
        parcel.writeDouble(maxWinningAmount)
        // Booleans go out as 1 or 0, and createFromParcel reads any non-zero value back as true.
        parcel.writeInt(if (requiresValidation) 1 else 0)
        parcel.writeString(gameStartUrl)
        parcel.writeString(cashierUlr)
        parcel.writeString(lobbyUlr)
        parcel.writeString(logoutUlr)
    }

    companion object CREATOR : Parcelable.Creator<Twister> {
        /**
         * Reads must follow the exact order of writeToParcel. gameStartUrl is asserted with !!, so
         * a null string in that slot throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            Twister(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Twister?> = arrayOfNulls(size)
    }
}
