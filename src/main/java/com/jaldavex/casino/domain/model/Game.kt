/*
 * Parcels one game as flat fields followed by its nested Studio, and rebuilds it by reading the
 * same fields in the same order.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Game(
        val id: Int,
        val name: String,
        val code: String,
        val rating: Int,
        val thumbnailUrl: String,
        val isPlayForFunAvailable: Boolean,
        val studio: Studio
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(code)
        out.writeInt(rating)
        out.writeString(thumbnailUrl)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (isPlayForFunAvailable) 1 else 0)
        studio.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Game> {
        override fun createFromParcel(source: Parcel): Game {
            val id = source.readInt()
            // The !! throws if the parcel holds a null string, so name, code and thumbnailUrl must
            // be non-null when written.
            val name = source.readString()!!
            val code = source.readString()!!
            val rating = source.readInt()
            val thumbnailUrl = source.readString()!!
            val isPlayForFunAvailable = source.readInt() != 0
            val studio = Studio.CREATOR.createFromParcel(source)
            return Game(id, name, code, rating, thumbnailUrl, isPlayForFunAvailable, studio)
        }

        override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
    }
}
