/*
 * Reads and writes a JSON object holding only bonusId for BonusRequestDto and skips other keys.
 * With no optional fields, it needs no bit mask or reflective constructor.
 */
package com.jaldavex.user.domain.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BonusRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bonusId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bonusId")

    override fun fromJson(reader: JsonReader): BonusRequestDto {
        var bonusId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null bonusId throws unexpectedNull; an absent one reaches missingProperty when
                // the object is built.
                0 -> bonusId = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bonusId", "bonusId", reader)
            }
        }
        reader.endObject()
        return BonusRequestDto(
                bonusId ?: throw Util.missingProperty("bonusId", "bonusId", reader)
        )
    }

    /**
     * A null value is rejected; callers that need nulls must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BonusRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bonusId")
        intAdapter.toJson(writer, value.bonusId())
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(BonusRequestDto)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BonusRequestDto").append(')')
    }
}
