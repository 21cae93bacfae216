/*
 * Converts RegulationTokenDto to and from a JSON object with required token and status strings.
 * fromJson throws on a null value as soon as it is read. After the object closes it throws on a
 * key that never appeared, checking token before status. Unknown keys are skipped. toJson writes
 * token, then status.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegulationTokenDtoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RegulationTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "status")

    /**
     * Both properties share this nullable String adapter; because it can return null, the explicit
     * checks below can raise an error that names the property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RegulationTokenDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RegulationTokenDto {
        var token: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = this.nullableStringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
            }
        }
        reader.endObject()
        return RegulationTokenDto(token ?: throw Util.missingProperty("token", "token", reader), status
            ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        `instance`: RegulationTokenDto?
    ) {
        if (`instance` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, `instance`.token)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, `instance`.status)
        writer.endObject()
    }
}
