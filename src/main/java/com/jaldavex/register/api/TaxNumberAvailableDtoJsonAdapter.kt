/*
 * Reads and writes TaxNumberAvailableDto as a JSON object holding one required boolean,
 * isAvailable. fromJson scans every key, keeps the isAvailable value and skips the rest, then
 * builds the DTO after the object closes. toJson writes that key back through the same Boolean
 * adapter.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TaxNumberAvailableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TaxNumberAvailableDto>() {
    private val options: JsonReader.Options = JsonReader.Options
                .of("isAvailable")
                
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    override fun fromJson(reader: JsonReader): TaxNumberAvailableDto {
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only 0 (isAvailable) or -1 (any other key) can come back, and a repeated isAvailable
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, while a key that never appears fails after
                    // the loop instead.
                    isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
                            "isAvailable", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxNumberAvailableDto(
                isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: TaxNumberAvailableDto?) {
        // Null input is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.component1())
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TaxNumberAvailableDto").append(')')
    }
}
