/*
 * Converts BetMetagameDto to and from a JSON object whose only known key is missions, handing the
 * list itself to a MissionDto list adapter taken from the Moshi instance.
 */
package com.jaldavex.match.api.bet

import com.jaldavex.mission.dto.MissionDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BetMetagameDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetMetagameDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("missions")

    private val missionsAdapter: JsonAdapter<List<MissionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MissionDto::class.java), emptySet(), "missions")

    override fun fromJson(reader: JsonReader): BetMetagameDto {
        var missions: List<MissionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves missions null, and a repeated key keeps the last value
                // read.
                0 -> missions = missionsAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 without consuming an unknown name, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BetMetagameDto(
            missions = missions
        )
    }

    override fun toJson(writer: JsonWriter, value: BetMetagameDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("missions")
        missionsAdapter.toJson(writer, value.missions)
        writer.endObject()
    }

    /**
     * Capacity 36 fits the result exactly: 21 chars for the prefix, 14 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BetMetagameDto").append(')')
    }
}
