package com.jaldavex.match.domain.bet

import android.os.Parcel
import android.os.Parcelable
import app.zalritix.DradalorMode
import com.jaldavex.match.domain.cashout.CashoutOffer

data class BetReport(
    val result: BetResult,
    val isDradalor: Boolean,
    val cashoutOffer: CashoutOffer?,
    val multiBoostPercent: Double?,
    val dradalorMode: DradalorMode? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(result, flags)
            // compareTo(false) gives 1 for true and 0 for false, matching the != 0 check on read.
            writeInt(isDradalor.compareTo(false))
            writeParcelable(cashoutOffer, flags)
            writeMultiBoostPercent(multiBoostPercent, dest)
            writeDradalorMode(dradalorMode, dest)
        }
    }

    /**
     * Nullable values get a 0/1 presence flag first, and the reader checks it before reading the
     * value.
     */
    private fun writeMultiBoostPercent(multiBoostPercent: Double?, dest: Parcel) {
        if (multiBoostPercent == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(multiBoostPercent)
        }
    }

    private fun writeDradalorMode(dradalorMode: DradalorMode?, dest: Parcel) {
        if (dradalorMode == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(dradalorMode.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<BetReport> {
        override fun createFromParcel(parcel: Parcel): BetReport {
            return BetReport(
                result = parcel.readParcelable<BetResult>(BetReport::class.java.classLoader)!!,
                isDradalor = parcel.readInt() != 0,
                cashoutOffer = parcel.readParcelable<CashoutOffer>(BetReport::class.java.classLoader),
                multiBoostPercent = readMaybeNullMultiBoostPercent(parcel),
                readMaybeNullDradalorMode(parcel)
            )
        }

        override fun newArray(size: Int): Array<BetReport?> {
            return arrayOfNulls(size)
        }

        private fun readMaybeNullMultiBoostPercent(parcel: Parcel): Double? {
            return if (parcel.readInt() == 0) null else parcel.readDouble()
        }

        private fun readMaybeNullDradalorMode(parcel: Parcel): DradalorMode? {
            // valueOf throws IllegalArgumentException if the written name matches no DradalorMode
            // constant.
            return if (parcel.readInt() == 0) null else DradalorMode.valueOf(parcel.readString()!!)
        }
    }
}
