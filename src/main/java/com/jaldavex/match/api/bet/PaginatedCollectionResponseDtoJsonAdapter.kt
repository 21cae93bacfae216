/*
 * Converts between a PaginatedCollectionResponseDto and a JSON object holding one required "bets"
 * array. Each element is handled by a list adapter resolved from Moshi. Unrecognized properties
 * are skipped. Reading rejects both an explicit null and a missing key, and writing rejects a null
 * DTO.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaginatedCollectionResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginatedCollectionResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("bets")

    /**
     * Element conversion is delegated to Moshi's adapter for BetResponseDto; "bets" only names the
     * property in lookup errors.
     */
    private val listOfBetResponseDtoAdapter: JsonAdapter<List<BetResponseDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BetResponseDto::class.java,
        ),
        emptySet(),
        "bets",
    )

    override fun fromJson(reader: JsonReader): PaginatedCollectionResponseDto {
        var bets: List<BetResponseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "bets"; a JSON null throws immediately, and if the key repeats, the
                // last array wins.
                0 -> bets = listOfBetResponseDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "bets",
                    "bets",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "bets" never appeared, bets is still null and missingProperty is thrown.
        return PaginatedCollectionResponseDto(
            bets = bets ?: throw missingProperty("bets", "bets", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedCollectionResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bets")
        listOfBetResponseDtoAdapter.toJson(writer, value.bets)
        writer.endObject()
    }

    /**
     * The capacity is 21 prefix characters, 30 name characters and 1 bracket, which gives 52.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("PaginatedCollectionResponseDto")
        append(')')
    }
}
