/*
 * Defines two parcelable action variants, Occasion and Var, each holding one text string. Each
 * variant writes only its text, so the parcel does not record which variant it holds, and the
 * reader must pick the matching CREATOR.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import android.os.Parcelable

sealed class ScoreboardAction : Parcelable {
    data class Occasion(val text: String) : ScoreboardAction() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Occasion> = object :
                Parcelable.Creator<Occasion> {
                // The text was written from a non-null String, so !! holds for parcels made by
                // writeToParcel, but a null string read here throws.
                override fun createFromParcel(parcel: Parcel) = Occasion(
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Occasion>(size)
            }
        }
    }

    data class Var(val text: String) : ScoreboardAction() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Var> = object :
                Parcelable.Creator<Var> {
                override fun createFromParcel(parcel: Parcel) = Var(
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Var>(size)
            }
        }
    }
}
