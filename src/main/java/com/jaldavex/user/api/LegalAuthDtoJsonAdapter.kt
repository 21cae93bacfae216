/*
 * Reads and writes LegalAuthDto as a JSON object with the single key legalAuthenticationResult,
 * handing the nested object to the LegalAuthResultDto adapter that Moshi supplies. Other keys are
 * skipped on read.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegalAuthDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LegalAuthDto>() {
    private val options = JsonReader.Options.of("legalAuthenticationResult")

    /**
     * fromJson stores whatever this adapter returns without a null check, and an absent key leaves
     * the result null.
     */
    private val legalAuthResultDtoAdapter: JsonAdapter<LegalAuthResultDto?> =
            moshi.adapter(LegalAuthResultDto::class.java, emptySet(),
                    "legalAuthenticationResult")

    override fun fromJson(reader: JsonReader): LegalAuthDto {
        var legalAuthenticationResult: LegalAuthResultDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> legalAuthenticationResult =
                        legalAuthResultDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LegalAuthDto(
                legalAuthenticationResult = legalAuthenticationResult
        )
    }

    /**
     * Fails with NullPointerException for a null DTO. For a present DTO, the key is written even
     * when its result is null.
     */
    override fun toJson(writer: JsonWriter, value: LegalAuthDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legalAuthenticationResult")
        legalAuthResultDtoAdapter.toJson(writer,
                value.legalAuthenticationResult)
        writer.endObject()
    }

    /**
     * Capacity 34 equals the length of the built name: 21 for the prefix, 12 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LegalAuthDto")
        append(')')
    }
}
