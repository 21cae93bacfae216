/*
 * Holds two contestant labels and two integer game-point values for one game. Moshi's generated
 * adapter decodes it from JSON, and it is copied through an Android Parcel field by field.
 */
package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so JSON missing any key still builds an object: contestants stay
 * null and both counts become 0.
 */
@JsonClass(generateAdapter = true)
data class GameScoreDto(
    @Json(name = "contestant1")
    val contestant1: String? = null,

    @Json(name = "contestant2")
    val contestant2: String? = null,

    @Json(name = "gamePointMention")
    val gamePointMention: Int = 0,

    @Json(name = "gamePoints")
    val gamePoints: Int = 0
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contestant1)
        out.writeString(contestant2)
        out.writeInt(gamePointMention)
        out.writeInt(gamePoints)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameScoreDto> {
            override fun createFromParcel(parcel: Parcel): GameScoreDto {
                // Arguments follow writeToParcel's order, two nullable strings and then two ints;
                // readString gives back null where null was written.
                return GameScoreDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GameScoreDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
