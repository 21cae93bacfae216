/*
 * Converts between CivilIdAvailableDto and a JSON object with one boolean key, isAvailable, using
 * Moshi's streaming reader and writer. Reading matches each key against a prebuilt options table
 * and hands the value to a Boolean adapter obtained from the Moshi instance at construction. The
 * DTO is built only after the object closes, so the key must be present and non-null. Writing
 * emits that same single key.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused", "FINITE_BOUNDS_VIOLATION_IN_JAVA")
public class CivilIdAvailableDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CivilIdAvailableDto>() {
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CivilIdAvailableDto").append(')')
    }
    /**
     * Key table for selectName: index 0 is isAvailable, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), 
            "isAvailable")
    public override fun fromJson(reader: JsonReader): CivilIdAvailableDto {
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, so a null value and an
                    // absent key are reported as different errors.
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
        // Example: {"other":1} leaves isAvailable null, so this line throws a missing-property
        // error.
        return CivilIdAvailableDto(
            isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CivilIdAvailableDto?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.component1())
        writer.endObject()
    }
}
