/*
 * Represents what a mission pays out: a sealed hierarchy whose three subtypes, BonusMoney, Freebet
 * and None, each hold one amount. Every subtype parcels only that double and restores it through
 * its own creator, so the subtype is not recorded in these bytes. The reading side must already
 * know which subtype's CREATOR to call.
 */
package com.jaldavex.mission.model.claimable

import android.os.Parcel
import android.os.Parcelable

sealed class Claimable : Parcelable {
    /**
     * Every subtype overrides amount as a constructor property, so callers can read it from any
     * Claimable without a when.
     */
    abstract val amount: Double

    data class BonusMoney(override val amount: Double) : Claimable() {

        private class BonusMoneyCreator : Parcelable.Creator<BonusMoney> {
            override fun createFromParcel(parcel: Parcel) : BonusMoney {
                return BonusMoney(
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<BonusMoney?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(this.amount)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<BonusMoney> = BonusMoneyCreator()
        }
    }

    data class Freebet(override val amount: Double) : Claimable() {

        private class FreebetCreator : Parcelable.Creator<Freebet> {
            override fun createFromParcel(parcel: Parcel): Freebet {
                return Freebet(
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Freebet?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(this.amount)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Freebet> = FreebetCreator()
        }
    }

    /**
     * None defaults amount to 0.0, but its creator restores whatever was written, so a None built
     * with another amount keeps that amount after parceling.
     */
    data class None(override val amount: Double = 0.0) : Claimable() {

        private class NoneCreator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel) : None {
                return None(
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDouble(this.amount)
        }

        companion object {
            /**
             * Each subtype declares its own static CREATOR, since the sealed parent declares none.
             */
            @JvmField val CREATOR: Parcelable.Creator<None> = NoneCreator()
        }
    }
}
