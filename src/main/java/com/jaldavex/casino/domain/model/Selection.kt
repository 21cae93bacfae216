/*
 * Parcels a labelled group of games with its own id, a separate gameCount and a position, nesting
 * each Game's parcel form between the list size and the position.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Selection(
        val id: Int,
        val label: String,
        val gameCount: Int,
        val games: List<Game>,
        val position: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(label)
        // gameCount is stored as given and does not have to match games.size, which is written
        // next to drive the reader's loop.
        out.writeInt(gameCount)
        out.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(out, flags)
        }
        out.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<Selection> {
        override fun createFromParcel(source: Parcel): Selection {
            val id = source.readInt()
            val label = source.readString()!!
            val gameCount = source.readInt()
            val gameSize = source.readInt()
            val games = mutableListOf<Game>()
            for (i in 0 until gameSize) {
                games.add(Game.CREATOR.createFromParcel(source))
            }
            // position follows all Game records, so it can only be read once the loop has consumed
            // them.
            val position = source.readInt()
            return Selection(id, label, gameCount, games, position)
        }

        override fun newArray(size: Int): Array<Selection?> = arrayOfNulls(size)
    }
}
