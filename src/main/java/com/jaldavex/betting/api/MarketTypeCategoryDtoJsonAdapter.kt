/*
 * Reads and writes MarketTypeCategoryDto JSON objects. fromJson collects code, name and position
 * from their matching keys, skips any other key, and builds the DTO once the object ends. toJson
 * writes the three keys back in the same order. All three fields are required, so a key that is
 * absent or null raises an exception.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MarketTypeCategoryDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketTypeCategoryDto>() {

    /**
     * Entry order gives selectName's indices 0 to 2, which the when branches in fromJson match on.
     */
    private val options = JsonReader.Options.of("code", "name", "position")
    /**
     * One String adapter serves both code and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

    /**
     * The return type is nullable, but every path either returns a DTO or throws.
     */
    override fun fromJson(reader: JsonReader): MarketTypeCategoryDto? {
        var code: String? = null
        var name: String? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unlisted key, whose name and value are skipped; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return MarketTypeCategoryDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketTypeCategoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("position"); intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, 21 for MarketTypeCategoryDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MarketTypeCategoryDto").append(')')
    }
}
