/*
 * Reads and writes MissionEligibilityMarketSelectionDto as a JSON object holding a numeric "id"
 * and a boolean "is_live", and hands each scalar to an adapter obtained from Moshi. fromJson
 * accepts the keys in any order and ignores any others. Both keys must be present and non-null
 * before the two-argument constructor is called.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MissionEligibilityMarketSelectionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionEligibilityMarketSelectionDto>() {
    /**
     * Positions 0 and 1 are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "is_live")
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id"
    )
    private val isLiveAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isLive"
    )

    /**
     * 58 is the exact length: a 21-character prefix, the 36-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MissionEligibilityMarketSelectionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): MissionEligibilityMarketSelectionDto {
        var id: Long? = null
        var isLive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, naming both the Kotlin property and
                // the JSON key.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isLive = isLiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isLive",
                    "is_live",
                    reader
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the constructor's parameter order: id
        // first, then the live flag.
        return MissionEligibilityMarketSelectionDto(
            id ?: throw Util.missingProperty("id", "id", reader),
            isLive ?: throw Util.missingProperty("isLive", "is_live", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MissionEligibilityMarketSelectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("is_live")
        // The DTO's live property is written under the "is_live" key, which is the same key
        // fromJson reads back into the second constructor argument.
        isLiveAdapter.toJson(writer, value_.live)
        writer.endObject()
    }
}
