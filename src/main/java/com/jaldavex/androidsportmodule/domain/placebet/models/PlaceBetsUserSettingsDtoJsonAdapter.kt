/*
 * Converts between JSON and PlaceBetsUserSettingsDto with Moshi, reading and writing its single
 * autoAcceptType string through a delegate String adapter and skipping unknown keys when reading.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceBetsUserSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceBetsUserSettingsDto>() {
    /**
     * 46 is the exact length of the returned name text.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PlaceBetsUserSettingsDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("autoAcceptType")

    private val autoAcceptTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "autoAcceptType")

    /**
     * autoAcceptType is required: a JSON null throws unexpectedNull while reading, and a missing
     * key throws missingProperty after the object ends; if the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PlaceBetsUserSettingsDto {
        var autoAcceptType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> autoAcceptType = autoAcceptTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("autoAcceptType", "autoAcceptType", reader)
            }
        }
        reader.endObject()
        return PlaceBetsUserSettingsDto(
                autoAcceptType ?: throw Util.missingProperty("autoAcceptType", "autoAcceptType",
                        reader)
        )
    }

    /**
     * A null value throws here rather than writing JSON null, so callers that need null support
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PlaceBetsUserSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoAcceptType")
        autoAcceptTypeAdapter.toJson(writer, value.autoAcceptType)
        writer.endObject()
    }
}
