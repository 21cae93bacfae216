/*
 * Converts a CompetitionPositionInGroupDto to and from a JSON object with two integer fields,
 * competitionId and positionInGroup. Reading matches each name against options by index and
 * decodes its value through the one shared intAdapter. The DTO is built only after endObject, once
 * both fields have been seen. Writing emits both names in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompetitionPositionInGroupDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompetitionPositionInGroupDto>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is competitionId and 1 is
     * positionInGroup. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("competitionId",
        "positionInGroup")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "competitionId")

    override fun fromJson(reader: JsonReader): CompetitionPositionInGroupDto {
        var competitionId: Int? = null
        var positionInGroup: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, so a local that is still null after the loop only
                // means the name never appeared. A repeated name overwrites the earlier value.
                0 -> competitionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("competitionId",
                    "competitionId", reader)
                1 -> positionInGroup = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("positionInGroup",
                        "positionInGroup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either name is absent this throws missingProperty instead of building the DTO. For
        // {"competitionId":5} the result is an error, because neither field has a default.
        return CompetitionPositionInGroupDto(
            competitionId ?: throw Util.missingProperty("competitionId", "competitionId",
                reader),
            positionInGroup ?: throw Util.missingProperty("positionInGroup",
                "positionInGroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionPositionInGroupDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competitionId")
        intAdapter.toJson(writer, value.competitionId)
        writer.name("positionInGroup")
        intAdapter.toJson(writer, value.positionInGroup)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CompetitionPositionInGroupDto")
            .append(')')
    }
}
