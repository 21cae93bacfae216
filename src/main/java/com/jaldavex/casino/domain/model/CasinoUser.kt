/*
 * Moves a user's recently played games and games to resume through an Android Parcel, writing each
 * list as a count followed by each element's own fields; createFromParcel reads that same sequence
 * back, so writer and reader must change together.
 */
package com.jaldavex.casino.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CasinoUser(val lastPlayedGames: List<Game>, val gamesToResume: List<GameToResume>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size comes first so the reader knows how many Game records follow; an empty list
        // writes only 0.
        out.writeInt(lastPlayedGames.size)
        for (game in lastPlayedGames) {
            game.writeToParcel(out, flags)
        }
        out.writeInt(gamesToResume.size)
        for (gameToResume in gamesToResume) {
            gameToResume.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CasinoUser> {
        override fun createFromParcel(source: Parcel): CasinoUser {
            val size = source.readInt()
            val lastPlayedGames = mutableListOf<Game>()
            for (i in 0 until size) {
                lastPlayedGames.add(Game.CREATOR.createFromParcel(source))
            }
            // This count is read only after every Game record, since those bytes sit between the
            // two counts.
            val gamesToResumeSize = source.readInt()
            val gamesToResume = mutableListOf<GameToResume>()
            for (i in 0 until gamesToResumeSize) {
                gamesToResume.add(GameToResume.CREATOR.createFromParcel(source))
            }
            return CasinoUser(lastPlayedGames, gamesToResume)
        }

        override fun newArray(size: Int): Array<CasinoUser?> = arrayOfNulls(size)
    }
}
