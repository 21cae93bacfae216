/*
 * Converts TokenDto values to and from a JSON object with the keys auth, context and expires,
 * using Moshi's streaming reader and writer. fromJson collects each value in a local and builds
 * the TokenDto only after the object closes, so the order of keys in the input does not matter.
 * toJson always writes the three keys in one fixed order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenDto>() {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth", "context", "expires")
    /**
     * One String adapter serves both auth and context; the last argument only labels Moshi error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "auth")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "expires")

    override fun fromJson(reader: JsonReader): TokenDto {
        var auth: String? = null
        var context: String? = null
        var expires: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, e.g. an extra "x": 1, which is then
            // skipped name and value alike; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    auth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("auth", "auth", reader)
                }
                1 -> {
                    context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                }
                2 -> {
                    expires = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires", "expires", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required: a missing one throws here, while a JSON null was already
        // rejected inside the loop.
        return TokenDto(
            auth = auth ?: throw Util.missingProperty("auth", "auth", reader),
            context = context ?: throw Util.missingProperty("context", "context", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth")
        stringAdapter.toJson(writer, value.auth)
        writer.name("context")
        stringAdapter.toJson(writer, value.context)
        writer.name("expires")
        longAdapter.toJson(writer, value.expires)
        writer.endObject()
    }

    /**
     * A capacity of 30 is the exact length of GeneratedJsonAdapter(TokenDto): 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TokenDto").append(')')
    }
}
