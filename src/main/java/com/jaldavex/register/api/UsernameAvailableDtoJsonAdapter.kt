/*
 * Reads and writes UsernameAvailableDto as a JSON object with one required boolean key,
 * isPseudoAvailable, which maps to the DTO's only constructor argument. fromJson keeps that key's
 * value, skips any other key, and builds the DTO after the object closes. toJson writes the key
 * back through the same Boolean adapter.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UsernameAvailableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UsernameAvailableDto>() {
    private val options: JsonReader.Options = JsonReader.Options
                .of("isPseudoAvailable")
                
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isPseudoAvailable")

    override fun fromJson(reader: JsonReader): UsernameAvailableDto {
        var isPseudoAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once, naming the property. If the key is
                    // repeated, the last value wins.
                    isPseudoAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPseudoAvailable",
                            "isPseudoAvailable", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return UsernameAvailableDto(
                isPseudoAvailable ?: throw Util.missingProperty("isPseudoAvailable", "isPseudoAvailable", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: UsernameAvailableDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPseudoAvailable")
        booleanAdapter.toJson(writer, value.component1())
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UsernameAvailableDto").append(')')
    }
}
