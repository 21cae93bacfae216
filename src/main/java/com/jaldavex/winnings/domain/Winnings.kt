/*
 * Groups the total winnings with the bets behind it and parcels them as the total, then the bet
 * count, then each WinningBet in turn.
 */
package com.jaldavex.winnings.domain

import android.os.Parcel
import android.os.Parcelable

data class Winnings(val totalWinnings: Double, val bets: List<WinningBet>) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeDouble(totalWinnings)
    writeInt(bets.size)
    bets.forEach { it.writeToParcel(out, flags) }
  }

  companion object {
    /**
     * Zero total with no bets; it parcels as 0.0 followed by a count of 0.
     */
    val EMPTY = Winnings(0.0, emptyList())

    @JvmField
    val CREATOR: Parcelable.Creator<Winnings> = object : Parcelable.Creator<Winnings> {

      override fun createFromParcel(inP: Parcel): Winnings = with(inP) {
        Winnings(
            readDouble(),
            (0 until readInt()).map { WinningBet.CREATOR.createFromParcel(inP) })
      }

      override fun newArray(size: Int): Array<Winnings?> = arrayOfNulls(size)
    }
  }
}
