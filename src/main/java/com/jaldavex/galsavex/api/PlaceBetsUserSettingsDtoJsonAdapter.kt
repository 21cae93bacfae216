/*
 * Reads and writes PlaceBetsUserSettingsDto as a JSON object with one key, autoAcceptType.
 * fromJson skips unknown keys and fails with unexpectedNull on an explicit null, or with
 * missingProperty when the key never appears. toJson rejects a null value and otherwise writes the
 * single key.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceBetsUserSettingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceBetsUserSettingsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autoAcceptType",
    )

    private val autoAcceptTypeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "autoAcceptType")

    override fun fromJson(reader: JsonReader): PlaceBetsUserSettingsDto {
        var autoAcceptType: String? = null
        // beginObject requires the next token to start an object, so an array or a primitive fails
        // before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value wins, because each read
                // overwrites the local.
                0 -> autoAcceptType = autoAcceptTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("autoAcceptType", "autoAcceptType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaceBetsUserSettingsDto(
            autoAcceptType = autoAcceptType
                ?: throw Util.missingProperty("autoAcceptType", "autoAcceptType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceBetsUserSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoAcceptType")
        autoAcceptTypeAdapter.toJson(writer, value.autoAcceptType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaceBetsUserSettingsDto)"
    }
}
