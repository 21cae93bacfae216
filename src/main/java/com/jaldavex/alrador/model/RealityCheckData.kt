/*
 * Holds a last-login timestamp string and running transaction totals, flattened into a Parcel so
 * it can pass between Android components. The Parcel constructor reads the string first and then
 * hands the same Parcel to RealityCheckTransactions.CREATOR, matching the order writeToParcel
 * uses. minutesSinceLastLogin parses the stored date and measures elapsed minutes against the
 * clock it is given.
 */
package com.jaldavex.alrador.model

import android.os.Parcel
import android.os.Parcelable
import app.format.DateFormatter
import app.ui2.SystemWrapper
import java.util.concurrent.TimeUnit

data class RealityCheckData(
    private val lastLoginDate: String?,
    val transactions: RealityCheckTransactions
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        RealityCheckTransactions.CREATOR.createFromParcel(parcel)
    )

    fun minutesSinceLastLogin(dateHelper: DateFormatter, systemWrapper: SystemWrapper): Long {
        // A null parse result gives 0, and the conversion truncates, so 179,999 ms yields 2
        // minutes.
        return dateHelper.parseIsoDate(lastLoginDate)?.let {
            TimeUnit.MILLISECONDS.toMinutes(
                systemWrapper.currentTimeMillis() - it.time
            )
        } ?: 0L
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay in the constructor's read order, the string before the transaction fields, or
        // every later value is read from the wrong offset.
        out.writeString(lastLoginDate)
        transactions.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealityCheckData> {
        override fun createFromParcel(parcel: Parcel): RealityCheckData {
            return RealityCheckData(parcel)
        }

        override fun newArray(size: Int): Array<RealityCheckData?> {
            return arrayOfNulls(size)
        }
    }
}
