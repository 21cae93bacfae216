/*
 * Moshi adapter for ProtectedPropertyJson that reads the value key, skips all other keys, and
 * writes an object with that one key.
 */
package com.jaldavex.sdk.secure

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProtectedPropertyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProtectedPropertyJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ProtectedPropertyJson {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"value":"a","x":1}, value gets "a" and x is skipped; a missing key leaves value
            // null.
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProtectedPropertyJson(value = value)
    }

    /**
     * A null object is rejected here; callers that need nulls must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProtectedPropertyJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of GeneratedJsonAdapter(ProtectedPropertyJson): 21 + 21 + 1
        // characters.
        return StringBuilder(43).run {
            append("GeneratedJsonAdapter(").append("ProtectedPropertyJson").append(')')
            toString()
        }
    }
}
