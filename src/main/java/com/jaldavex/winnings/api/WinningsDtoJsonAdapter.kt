/*
 * Converts between a JSON object with the keys total_winnings and bets and WinningsDto. fromJson
 * reads both keys in any order and builds the DTO after the object closes, and toJson always
 * writes both keys. bets must be present and non-null, while total_winnings may be absent or null.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WinningsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WinningsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_winnings",
        "bets",
    )

    /**
     * javaObjectType asks for the boxed Double adapter, so a JSON null reads as null instead of
     * failing, which matches the nullable totalWinnings.
     */
    private val totalWinningsAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalWinnings")
    /**
     * The parameterized List<WinningBetDto> type makes Moshi supply a collection adapter that
     * decodes each element through WinningBetDto's adapter.
     */
    private val betsAdapter: JsonAdapter<List<WinningBetDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WinningBetDto::class.java),
            emptySet(),
            "bets",
        )

    override fun fromJson(reader: JsonReader): WinningsDto {
        var totalWinnings: Double? = null
        var bets: List<WinningBetDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and a missing key both leave
                // totalWinnings null.
                0 -> totalWinnings = totalWinningsAdapter.fromJson(reader)
                // An explicit null throws here and an absent key throws at the constructor below,
                // while an empty array [] is accepted as an empty list.
                1 -> bets = betsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bets", "bets", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WinningsDto(
            totalWinnings = totalWinnings,
            bets = bets ?: throw Util.missingProperty("bets", "bets", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WinningsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_winnings")
        totalWinningsAdapter.toJson(writer, value.totalWinnings)
        writer.name("bets")
        betsAdapter.toJson(writer, value.bets)
        writer.endObject()
    }

    /**
     * A capacity of 33 is the exact length of "GeneratedJsonAdapter(WinningsDto)" (21 + 11 + 1).
     */
    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("WinningsDto")
            .append(')')
            .toString()
    }
}
