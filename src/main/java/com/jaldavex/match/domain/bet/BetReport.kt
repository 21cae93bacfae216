/*
 * Carries the outcome of a bet together with its freebet flag, cash-out offer, multi-boost percent
 * and freebet mode, and flattens them into a Parcel. The write side and CREATOR use the same five
 * slots in the same order: result, freebet flag, cash-out offer, then the two nullable values. The
 * private write helpers put an int marker before each nullable value, 0 for null and 1 for
 * present, and the matching readMaybeNull functions check that marker first.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable
import app.zalritix.FreebetMode
import com.jaldavex.match.domain.cashout.CashoutOffer

data class BetReport(
    val result: BetResult,
    val isFreebet: Boolean,
    val cashoutOffer: CashoutOffer?,
    val multiBoostPercent: Double?,
    val freebetMode: FreebetMode? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(result, flags)
            // compareTo(false) gives 1 for true and 0 for false, which createFromParcel turns back
            // into a Boolean with readInt() != 0.
            writeInt(isFreebet.compareTo(false))
            writeParcelable(cashoutOffer, flags)
            writeMultiBoostPercent(multiBoostPercent, dest)
            writeFreebetMode(freebetMode, dest)
        }
    }

    private fun writeMultiBoostPercent(multiBoostPercent: Double?, dest: Parcel) {
        if (multiBoostPercent == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(multiBoostPercent)
        }
    }

    private fun writeFreebetMode(freebetMode: FreebetMode?, dest: Parcel) {
        if (freebetMode == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(freebetMode.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<BetReport> {
        override fun createFromParcel(parcel: Parcel): BetReport {
            return BetReport(
                result = parcel.readParcelable<BetResult>(BetReport::class.java.classLoader)!!,
                isFreebet = parcel.readInt() != 0,
                cashoutOffer = parcel.readParcelable<CashoutOffer>(BetReport::class.java.classLoader),
                multiBoostPercent = readMaybeNullMultiBoostPercent(parcel),
                readMaybeNullFreebetMode(parcel)
            )
        }

        override fun newArray(size: Int): Array<BetReport?> {
            return arrayOfNulls(size)
        }

        private fun readMaybeNullMultiBoostPercent(parcel: Parcel): Double? {
            return if (parcel.readInt() == 0) null else parcel.readDouble()
        }

        private fun readMaybeNullFreebetMode(parcel: Parcel): FreebetMode? {
            // The mode travels as its enum name, so valueOf needs that name to match a constant of
            // FreebetMode on the reading side.
            return if (parcel.readInt() == 0) null else FreebetMode.valueOf(parcel.readString()!!)
        }
    }
}
