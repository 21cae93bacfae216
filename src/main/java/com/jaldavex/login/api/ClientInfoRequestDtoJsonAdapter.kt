/*
 * Converts ClientInfoRequestDto to and from a JSON object with the keys application, channel and
 * universe. fromJson reads keys in any order into locals and skips unknown ones. It builds the
 * object only when all three keys were present and non-null, and toJson writes all three in a
 * fixed order.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClientInfoRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ClientInfoRequestDto>() {
    private val options = JsonReader.Options.of("application", "channel", "universe")
    /**
     * One String adapter serves all three fields because they share a type, and the callers turn
     * its null results into errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "application")

    override fun fromJson(reader: JsonReader): ClientInfoRequestDto? {
        var application: String? = null
        var channel: String? = null
        var universe: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which is
            // then skipped along with its value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> application = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("application", "application", reader)
                1 -> channel = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("channel", "channel", reader)
                2 -> universe = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("universe", "universe", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with null has already failed via unexpectedNull, and a missing key fails
        // here via missingProperty, reporting the first absent field in this order.
        return ClientInfoRequestDto(
                application ?: throw missingProperty("application", "application", reader),
                channel ?: throw missingProperty("channel", "channel", reader),
                universe ?: throw missingProperty("universe", "universe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClientInfoRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("application")
        stringAdapter.toJson(writer, value.application)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("universe")
        stringAdapter.toJson(writer, value.universe)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClientInfoRequestDto)"
    }
}
