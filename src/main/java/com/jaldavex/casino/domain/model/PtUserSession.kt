/*
 * Parcels a user session record: id, username, amounts played and won, total loss, and log-on,
 * log-out and duration kept as strings. Both methods walk the eight fields in one order, so the
 * three Doubles must be read in the exact sequence written or the amounts swap without any error.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PtUserSession(
        val id: Long,
        val username: String,
        val amountPlayed: Double,
        val amountWon: Double,
        val totalLoss: Double,
        val logOnDate: String,
        val logOutDate: String,
        val sessionDuration: String)
    : Parcelable  {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is a Long, so it must be read with readLong; reading it as an int would consume
        // too few bytes and shift every later field.
        out.writeLong(id)
        out.writeString(username)
        out.writeDouble(amountPlayed)
        out.writeDouble(amountWon)
        out.writeDouble(totalLoss)
        out.writeString(logOnDate)
        out.writeString(logOutDate)
        out.writeString(sessionDuration)
    }

    companion object CREATOR : Parcelable.Creator<PtUserSession> {
        override fun createFromParcel(source: Parcel): PtUserSession {
            val id = source.readLong()
            val username = source.readString()!!
            val amountPlayed = source.readDouble()
            val amountWon = source.readDouble()
            val totalLoss = source.readDouble()
            val logOnDate = source.readString()!!
            val logOutDate = source.readString()!!
            val sessionDuration = source.readString()!!
            return PtUserSession(id, username, amountPlayed, amountWon, totalLoss, logOnDate, logOutDate, sessionDuration)
        }

        override fun newArray(size: Int): Array<PtUserSession?> = arrayOfNulls(size)
    }
}
