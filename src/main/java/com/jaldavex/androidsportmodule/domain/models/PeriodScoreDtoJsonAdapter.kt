/*
 * Reads and writes PeriodScoreDto with Moshi, and all three properties are required. fromJson
 * collects values into nullable locals, skips unknown keys, and builds the object only after the
 * closing brace. A JSON null therefore fails at once, while an absent key fails at the end. Nested
 * scores go through the ScoreDto adapter that Moshi supplies.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeriodScoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodScoreDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "periodIndex",
        "periodType",
        "score"
    )

    /**
     * One Int adapter serves both periodIndex and periodType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "periodIndex"
    )

    private val scoreDtoAdapter: JsonAdapter<ScoreDto> = moshi.adapter(
        ScoreDto::class.java,
        emptySet(),
        "score"
    )

    override fun fromJson(reader: JsonReader): PeriodScoreDto? {
        reader.beginObject()
        var periodIndex: Int? = null
        var periodType: Int? = null
        var score: ScoreDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> periodIndex = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodIndex", "periodIndex", reader)
                1 -> periodType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodType", "periodType", reader)
                2 -> score = scoreDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("score", "score", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in argument order, so an object lacking both periodIndex and
        // score reports periodIndex.
        return PeriodScoreDto(
            periodIndex = periodIndex ?: throw Util.missingProperty("periodIndex", "periodIndex", reader),
            periodType = periodType ?: throw Util.missingProperty("periodType", "periodType", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader)
        )
    }

    /**
     * Throws on a null value; otherwise it always writes all three keys in the order periodIndex,
     * periodType, score.
     */
    override fun toJson(writer: JsonWriter, dto: PeriodScoreDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("periodIndex")
        intAdapter.toJson(writer, dto.periodIndex)
        writer.name("periodType")
        intAdapter.toJson(writer, dto.periodType)
        writer.name("score")
        scoreDtoAdapter.toJson(writer, dto.score)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter($MODEL_NAME)"

    companion object {
        private const val MODEL_NAME = "PeriodScoreDto"
    }
}
