/*
 * Converts ClientInfoResponseDto to and from a JSON object with three string keys, application,
 * channel and universe, all required and non-null. The options table built once in init sets the
 * key order that selectName turns into indexes 0 to 2. One shared string adapter reads and writes
 * all three values. fromJson fills local variables while it scans keys in any order, and builds
 * the DTO only after endObject, so a missing key fails once the whole object has been consumed.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientInfoResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientInfoResponseDto>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // Index order here must match the when branches in fromJson: 0 is application, 1 is
        // channel and 2 is universe.
        options = JsonReader.Options.of("application", "channel", "universe")
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "application"
        )
    }

    /**
     * Capacity 43 is the exact output length: a 21-character prefix, the 21-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("ClientInfoResponseDto").append(')') }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): ClientInfoResponseDto {
        reader.beginObject()
        var application: String? = null
        var channel: String? = null
        var universe: String? = null
        while (reader.hasNext()) {
            val _index = reader.selectName(options)
            when (_index) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull. A repeated key overwrites the
                    // earlier value, so the last one wins.
                    application = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "application",
                        "application",
                        reader
                    )
                }
                1 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader
                    )
                }
                2 -> {
                    universe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "universe",
                        "universe",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys, index -1, are skipped along with their values so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = ClientInfoResponseDto(
            application = application ?: throw Util.missingProperty(
                "application",
                "application",
                reader
            ),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            universe = universe ?: throw Util.missingProperty("universe", "universe", reader)
        )
        return _result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClientInfoResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        stringAdapter.toJson(writer, value_.application)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("universe")
        stringAdapter.toJson(writer, value_.universe)
        writer.endObject()
    }
}
