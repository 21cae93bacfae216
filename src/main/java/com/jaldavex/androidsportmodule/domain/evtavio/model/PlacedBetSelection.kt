/*
 * Holds one leg of a placed bet: its odds, identifier, live flag, optional winning label, nested
 * selection info and outcome flags. It parcels itself in a fixed field order, and its creator
 * rebuilds it in that order, including the nested SelectionInfo.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.model

import android.os.Parcel
import android.os.Parcelable

data class PlacedBetSelection(
    val odds: Double,
    val identifier: String,
    val isLive: Boolean,
    val winningSelectionLabel: String?,
    val selectionInfo: SelectionInfo,
    val isWin: Boolean,
    val isLose: Boolean,
    val isCancel: Boolean,
    val isEnded: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(odds)
        out.writeString(identifier)
        out.writeInt(if (isLive) 1 else 0)
        out.writeString(winningSelectionLabel)
        // selectionInfo is non-null, so it is written inline with no presence flag, and its reader
        // is always called on the way back.
        selectionInfo.writeToParcel(out, flags)
        out.writeInt(if (isWin) 1 else 0)
        out.writeInt(if (isLose) 1 else 0)
        out.writeInt(if (isCancel) 1 else 0)
        out.writeInt(if (isEnded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlacedBetSelection> {
            override fun createFromParcel(parcel: Parcel): PlacedBetSelection {
                // The identifier is asserted non-null because it was written from a non-null
                // property, while winningSelectionLabel stays nullable. Booleans come back as true
                // for any non-zero int.
                return PlacedBetSelection(
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    SelectionInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PlacedBetSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
