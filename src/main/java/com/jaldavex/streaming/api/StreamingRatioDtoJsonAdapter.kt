/*
 * Converts StreamingRatioDto to and from a JSON object whose width and height keys must both be
 * present and non-null. fromJson accepts the keys in any order, parses both with one shared float
 * adapter, skips unknown keys and builds the object only after the closing brace; toJson writes
 * width then height.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StreamingRatioDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamingRatioDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(${"StreamingRatioDto"})"

    override fun fromJson(reader: JsonReader): StreamingRatioDto {
        // Nullable locals let null mean "not seen yet" until the object ends.
        var width: Float? = null
        var height: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result throws unexpectedNull naming the field instead of storing null.
                0 -> width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                1 -> height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local can still be null here only when its key was absent; width is checked first, so
        // a body missing both keys reports width.
        return StreamingRatioDto(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamingRatioDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.name("height")
        floatAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
