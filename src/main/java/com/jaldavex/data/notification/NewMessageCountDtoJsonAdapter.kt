/*
 * Reads and writes NewMessageCountDto as a JSON object with one key, "newMessagesCount". fromJson
 * walks the object and keeps the value of that key, skipping every other key and its value. It
 * then builds the DTO. The field is nullable and has no default, so it needs no mask or reflective
 * constructor.
 */
package com.jaldavex.data.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewMessageCountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewMessageCountDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("newMessagesCount")

    private val newMessagesCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "newMessagesCount")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NewMessageCountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): NewMessageCountDto {
        var newMessagesCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key and an explicit null both leave the count null. If the key
                // repeats, the last value wins.
                0 -> newMessagesCount = newMessagesCountAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return NewMessageCountDto(
            newMessagesCount = newMessagesCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewMessageCountDto?) {
        // Callers that need to write null must use a nullSafe() wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("newMessagesCount")
        newMessagesCountAdapter.toJson(writer, value_.newMessagesCount)
        writer.endObject()
    }
}
