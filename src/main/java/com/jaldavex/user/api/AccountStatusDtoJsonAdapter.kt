/*
 * Converts between a JSON object and AccountStatusDto, whose one field statusReasonId is a
 * required integer. fromJson walks the object's names through the options table, decodes the
 * matching value with the shared int adapter and skips every other name. toJson writes the single
 * field back under the same name.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountStatusDto>() {
    private val options = JsonReader.Options.of("statusReasonId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "statusReasonId")

    /**
     * A JSON null for statusReasonId fails at once with unexpectedNull, and an absent key fails
     * with missingProperty after the object is closed, so any DTO returned carries a real integer.
     */
    override fun fromJson(reader: JsonReader): AccountStatusDto {
        var statusReasonId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusReasonId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusReasonId",
                                "statusReasonId", reader)
            }
        }
        reader.endObject()
        return AccountStatusDto(
                statusReasonId ?: throw Util.missingProperty("statusReasonId",
                        "statusReasonId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusReasonId")
        intAdapter.toJson(writer, value.statusReasonId())
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the built text: 21 for the prefix, 16 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccountStatusDto")
        append(')')
    }
}
