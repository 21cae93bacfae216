/*
 * Reads and writes CashoutUpdateDto, whose only key, ucb, maps strings to CashoutBetUpdatedDto
 * values decoded by a nested map adapter from Moshi. Because there is no default, fromJson needs
 * no mask and fails unless ucb is present and non-null.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CashoutUpdateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutUpdateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ucb")

    private val updatedCashoutBetUpdatedsAdapter: JsonAdapter<Map<String, CashoutBetUpdatedDto>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, CashoutBetUpdatedDto::class.java), emptySet(), "updatedCashoutBetUpdateds")

    override fun fromJson(reader: JsonReader): CashoutUpdateDto {
        var updatedCashoutBetUpdateds: Map<String, CashoutBetUpdatedDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for ucb throws here, and a repeated ucb key overwrites the
                    // earlier map.
                    updatedCashoutBetUpdateds = updatedCashoutBetUpdatedsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updatedCashoutBetUpdateds", "ucb", reader)
                }

                -1 -> {
                    // Keys other than ucb are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Null here can only mean that ucb never appeared, since branch 0 never stores null.
        if(updatedCashoutBetUpdateds == null) {
            throw Util.missingProperty("updatedCashoutBetUpdateds", "ucb", reader)
        }
        return CashoutUpdateDto(
            updatedCashoutBetUpdateds = updatedCashoutBetUpdateds
        )
    }

    override fun toJson(writer: JsonWriter, value: CashoutUpdateDto?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ucb")
        updatedCashoutBetUpdatedsAdapter.toJson(writer, value.updatedCashoutBetUpdateds)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact output length: 21 for the prefix, 16 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CashoutUpdateDto").append(')')
    }
}
