/*
 * Converts RegisterCountryNameJson to and from a JSON object with the keys languageCode and value,
 * both required non-null strings. fromJson matches each key by its index in options. It fails at
 * once on a JSON null, and fails on an absent key only after the object closes. toJson writes both
 * keys in a fixed order.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterCountryNameJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCountryNameJson>() {

    /**
     * Index 0 is languageCode and index 1 is value; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languageCode", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "languageCode")

    override fun fromJson(reader: JsonReader): RegisterCountryNameJson {
        var languageCode: String? = null
        var value: String? = null
        reader.beginObject()
        // A key given twice keeps its last value. Keys not in options give -1, and their name and
        // value are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "languageCode", "languageCode", reader)
                1 -> value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, so an object with just languageCode gets past the
        // loop and then fails on value.
        return RegisterCountryNameJson(
                languageCode ?: throw Util.missingProperty("languageCode", "languageCode", reader),
                value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterCountryNameJson?) {
        // A null model is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("RegisterCountryNameJson").append(')')
        return sb.toString()
    }
}
