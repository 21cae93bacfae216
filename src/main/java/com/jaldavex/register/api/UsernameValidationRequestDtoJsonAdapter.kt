/*
 * Reads and writes UsernameValidationRequestDto as a JSON object whose single string key,
 * username, must be present and non-null. fromJson keeps the username value, skips unknown keys
 * with their values, and builds the DTO after endObject. toJson writes the key back with the
 * shared String adapter.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UsernameValidationRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<UsernameValidationRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options
                .of("username")
                
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): UsernameValidationRequestDto {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both an explicit null here and an absent key below end in a data error
                    // naming username. A repeated key keeps its last value.
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                            "username", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsernameValidationRequestDto(
                username = username ?: throw Util.missingProperty("username", "username", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: UsernameValidationRequestDto?) {
        // A null value is refused, so callers needing JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UsernameValidationRequestDto").append(')')
    }
}
