/*
 * Converts BetErrorDto to and from JSON with Moshi. fromJson walks the object's keys, gives each
 * matched value to the Int or String adapter, skips unknown keys, and only after endObject checks
 * that both properties arrived. toJson writes code and then userMessage.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BetErrorDto>() {

    /**
     * Index order matters: selectName returns 0 for "code" and 1 for "userMessage", matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "userMessage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userMessage")

    override fun fromJson(reader: JsonReader): BetErrorDto {
        var code: Int? = null
        var userMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull right away, unlike a missing key,
                // which fails only after the loop.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> userMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userMessage", "userMessage", reader)

                -1 -> {
                    // selectName gives -1 for a key outside options; the name and its whole value
                    // are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, its last value is the one kept; if one never appears, missingProperty
        // is thrown, so {"code":5} fails on userMessage.
        return BetErrorDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            userMessage = userMessage ?: throw Util.missingProperty(
                "userMessage", "userMessage", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BetErrorDto?) {
        // A null value is rejected here; nullable values need the adapter wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("userMessage")
        stringAdapter.toJson(writer, value.userMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("BetErrorDto").append(')') }
    }
}
