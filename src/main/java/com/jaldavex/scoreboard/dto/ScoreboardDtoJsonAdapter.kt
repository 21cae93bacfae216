/*
 * Converts ScoreboardDto to and from a JSON object with snake_case keys, using Moshi's streaming
 * reader and writer. Delegate adapters for each value type are looked up once from the Moshi
 * instance at construction and shared by both directions. Reading matches each key against a
 * prebuilt options table and buffers values in local variables. The DTO is built only after the
 * whole object is consumed, so missing required keys are found at the end. Writing emits all
 * thirteen keys in a fixed order.
 */
package com.jaldavex.scoreboard.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScoreboardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScoreboardDto>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered when
     * branches in fromJson. Reordering or inserting a key without renumbering would put values
     * into the wrong fields. A key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sport_id",
	"live_id", "elapsed_time", "live_display_status", "period_full_time", "is_restricted",
	"period", "period_type", "current_score", "current_period_score", "ended_period_score",
	"server", "point_index")

    /**
     * Shared by the three required integer keys: sport_id, period_full_time and period.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sportId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "liveId")

    /**
     * Uses the boxed Long class so the optional elapsed_time can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
	emptySet(), "elapsedTime")

    /**
     * Shared by the required string keys live_display_status and period_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	"liveDisplayStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
	moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRestricted")

    private val scoreStringDtoAdapter: JsonAdapter<ScoreStringDto?> =
	moshi.adapter(ScoreStringDto::class.java, emptySet(), "currentScore")

    private val periodScoreDtoAdapter: JsonAdapter<PeriodScoreDto?> =
	moshi.adapter(PeriodScoreDto::class.java, emptySet(), "currentPeriodScore")

    /**
     * Built from a parameterized List<PeriodScoreDto> type, so every element is read and written
     * as a PeriodScoreDto.
     */
    private val periodScoreListAdapter: JsonAdapter<List<PeriodScoreDto>?> =
	moshi.adapter(Types.newParameterizedType(List::class.java, PeriodScoreDto::class.java),
	emptySet(), "endedPeriodScore")

    /**
     * Shared by the optional server and point_index keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
	emptySet(), "server")

    @Suppress("LongMethod", "UnsafeCallOnNullableType")
    override fun fromJson(reader: JsonReader): ScoreboardDto {
        // Every slot starts null so the build step can tell which keys never appeared. If a key
        // appears twice, the later value wins.
        var sportId: Int? = null
        var liveId: Long? = null
        var liveDisplayStatus: String? = null
        var periodFullTime: Int? = null
        var period: Int? = null
        var periodType: String? = null
        var elapsedTime: Long? = null
        var isRestricted: Boolean? = null
        var currentScore: ScoreStringDto? = null
        var currentPeriodScore: PeriodScoreDto? = null
        var endedPeriodScore: List<PeriodScoreDto>? = null
        var server: Int? = null
        var pointIndex: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"sport_id":1,"foo":2,"period":3} this yields 0, then -1, then 6. The else
            // branch skips foo, and the build step then fails on the absent live_id.
            when (reader.selectName(options)) {
                // For required keys, an explicit JSON null fails here with unexpectedNull. An
                // absent key fails later with missingProperty.
                0 -> sportId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sportId", "sport_id", reader)
                1 -> liveId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("liveId", "live_id", reader)
                // Optional keys end up null whether the value is JSON null or the key is absent.
                2 -> elapsedTime = nullableLongAdapter.fromJson(reader)
                3 -> {
                    liveDisplayStatus = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("liveDisplayStatus", "live_display_status", reader)
                }
                4 -> {
                    periodFullTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("periodFullTime", "period_full_time", reader)
                }
                5 -> isRestricted = nullableBooleanAdapter.fromJson(reader)
                6 -> period = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "period",
                    "period",
                    reader
                )
                7 -> {
                    periodType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("periodType", "period_type", reader)
                }
                8 -> currentScore = scoreStringDtoAdapter.fromJson(reader)
                9 -> currentPeriodScore = periodScoreDtoAdapter.fromJson(reader)
                10 -> endedPeriodScore = periodScoreListAdapter.fromJson(reader)
                11 -> server = nullableIntAdapter.fromJson(reader)
                12 -> pointIndex = nullableIntAdapter.fromJson(reader)
                else -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject()
        // Required values are checked only here, after the whole object is read, so key order in
        // the input does not matter.
        return ScoreboardDto(
            sportId = sportId ?: throw Util.missingProperty("sportId", "sport_id", reader),
            liveId = liveId ?: throw Util.missingProperty("liveId", "live_id", reader),
            liveDisplayStatus = liveDisplayStatus ?: throw Util.missingProperty(
                "liveDisplayStatus",
                "live_display_status",
                reader
            ),
            periodFullTime = periodFullTime ?: throw Util.missingProperty(
                "periodFullTime",
                "period_full_time",
                reader
            ),
            period = period ?: throw Util.missingProperty("period", "period", reader),
            periodType = periodType ?: throw Util.missingProperty("periodType", "period_type", reader),
            elapsedTime = elapsedTime,
            isRestricted = isRestricted,
            currentScore = currentScore,
            currentPeriodScore = currentPeriodScore,
            endedPeriodScore = endedPeriodScore,
            server = server,
            pointIndex = pointIndex
        )
    }

    override fun toJson(writer: JsonWriter, value: ScoreboardDto?) {
        // A null DTO is rejected. Callers that must write null need to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key names are the ones the options table reads, so output from toJson parses back
        // through fromJson.
        writer.beginObject()
        writer.name("sport_id")
        intAdapter.toJson(writer, value.sportId)
        writer.name("live_id")
        longAdapter.toJson(writer, value.liveId)
        writer.name("elapsed_time")
        // Null optional values go to their nullable adapters, so whether the key appears with null
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.elapsedTime)
        writer.name("live_display_status")
        stringAdapter.toJson(writer, value.liveDisplayStatus)
        writer.name("period_full_time")
        intAdapter.toJson(writer, value.periodFullTime)
        writer.name("is_restricted")
        nullableBooleanAdapter.toJson(writer, value.isRestricted)
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("period_type")
        stringAdapter.toJson(writer, value.periodType)
        writer.name("current_score")
        scoreStringDtoAdapter.toJson(writer, value.currentScore)
        writer.name("current_period_score")
        periodScoreDtoAdapter.toJson(writer, value.currentPeriodScore)
        writer.name("ended_period_score")
        periodScoreListAdapter.toJson(writer, value.endedPeriodScore)
        writer.name("server")
        nullableIntAdapter.toJson(writer, value.server)
        writer.name("point_index")
        nullableIntAdapter.toJson(writer, value.pointIndex)
        writer.endObject()
    }

    /**
     * Fixed label for debugging; 35 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ScoreboardDto").append(')')
    }
}
