/*
 * Reads and writes WelcomeOfferDto, whose one Int property bonusAmount travels under the JSON key
 * bonus_value. fromJson accepts only that key, skips any others, and requires it to be present and
 * non-null. toJson writes the value back under the same key.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WelcomeOfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeOfferDto>() {
    /**
     * The JSON name differs from the property name, so errors below cite both bonusAmount and
     * bonus_value.
     */
    private val options: JsonReader.Options = JsonReader.Options
                .of("bonus_value")
                
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "bonusAmount")

    override fun fromJson(reader: JsonReader): WelcomeOfferDto {
        var bonusAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bonusAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusAmount",
                            "bonus_value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WelcomeOfferDto(
                bonusAmount ?: throw Util.missingProperty("bonusAmount", "bonus_value",
                        reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: WelcomeOfferDto?) {
        // Null values throw instead of being written; wrap with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonus_value")
        intAdapter.toJson(writer, value.component1())
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the label built below: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WelcomeOfferDto").append(')')
    }
}
