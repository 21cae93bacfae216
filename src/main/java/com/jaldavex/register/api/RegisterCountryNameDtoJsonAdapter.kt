/*
 * Reads and writes RegisterCountryNameDto as a JSON object with two required non-null strings,
 * "languageCode" and "value", which share one String adapter. Reading throws if either member is
 * null in the input or missing entirely. Unknown members are skipped, and a repeated member keeps
 * its last value.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCountryNameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCountryNameDto>() {
    private val options = JsonReader.Options.of("languageCode", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "languageCode")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RegisterCountryNameDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterCountryNameDto {
        var languageCode: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "languageCode", "languageCode", reader)
                // The first argument to unexpectedNull and missingProperty is the property name
                // shown in the error message; "value__" is passed as it stands, with the JSON name
                // "value" second.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The non-null checks run after endObject, so a missing member is reported only once the
        // whole object has been consumed; e.g. {"value":"X"} fails on languageCode.
        return RegisterCountryNameDto(
            languageCode = languageCode ?: throw Util.missingProperty("languageCode",
                "languageCode", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterCountryNameDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
