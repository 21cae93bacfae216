/*
 * Converts IpDto to and from a JSON object with one required key, ip. fromJson scans the object's
 * keys, keeps the last ip value seen and skips every other key, then builds IpDto only if ip was
 * found; toJson writes the object back under the same key.
 */
package com.jaldavex.streaming.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IpDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IpDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ip")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ip")

    override fun toString(): String = "GeneratedJsonAdapter(${"IpDto"})"

    override fun fromJson(reader: JsonReader): IpDto {
        var ip: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so ip is never left null by an explicit null.
                0 -> ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ip can still be null here only when the key was absent, and that case throws
        // missingProperty.
        return IpDto(
            ip = ip ?: throw Util.missingProperty("ip", "ip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: IpDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ip")
        stringAdapter.toJson(writer, value.ip)
        writer.endObject()
    }
}
