/*
 * Reads and writes CloseAccountRequestDto as a JSON object with one required integer, reasonId,
 * through Moshi. fromJson loops over the keys, keeps the last reasonId it sees and skips any other
 * key. It fails if the value was null or never appeared, and toJson writes the single field back.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CloseAccountRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloseAccountRequestDto>() {
    private val options = JsonReader.Options.of("reasonId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "reasonId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CloseAccountRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CloseAccountRequestDto {
        var reasonId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for reasonId throws here rather than being stored, because
                // the field must hold an Int.
                0 -> reasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reasonId",
                    "reasonId",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // reasonId can still be null here only when the key never appeared, and that case throws
        // missingProperty. For example, {} fails, while {"reasonId": 3} builds the DTO with 3.
        return CloseAccountRequestDto(
            reasonId ?: throw Util.missingProperty("reasonId", "reasonId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CloseAccountRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasonId")
        intAdapter.toJson(writer, value.reasonId)
        writer.endObject()
    }
}
