/*
 * Converts LiveExtraDataDto to and from a JSON object with seven keys. It hands each list and flag
 * to an element adapter, and each of these adapters is fetched once from the Moshi instance given
 * to the constructor. fromJson reads the keys in any order into locals and records in a bitmask
 * which keys appeared. When all seven keys were present it calls the primary constructor directly;
 * otherwise it calls the Kotlin default-argument constructor through reflection, so missing keys
 * take the class defaults. toJson writes all seven keys in a fixed order, and the only mutable
 * state is the cached reflective constructor that every fromJson call shares.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveExtraDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveExtraDataDto>() {

    /**
     * Order matters: selectName returns the position of the matched name in this list, and that
     * position picks both the branch and the mask bit in fromJson, so adding or reordering a key
     * means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "liveFacts",
        "funFacts",
        "liveStats",
        "contestantsInfos",
        "hasCommmentsData",
        "hasLineUpData",
        "hasStatisticsData"
    )

    /**
     * Shared by liveFacts and funFacts, since both hold lists of LiveFactDto.
     */
    private val nullableListOfLiveFactDtoAdapter: JsonAdapter<List<LiveFactDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LiveFactDto::class.java
            ),
            emptySet(),
            "liveFacts"
        )

    private val nullableListOfLiveStatDtoAdapter: JsonAdapter<List<LiveStatDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LiveStatDto::class.java
            ),
            emptySet(),
            "liveStats"
        )

    private val nullableListOfLiveTeamContestantDtoAdapter: JsonAdapter<List<LiveTeamContestantDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LiveTeamContestantDto::class.java
            ),
            emptySet(),
            "contestantsInfos"
        )

    /**
     * Uses the boxed Boolean type so that a JSON null decodes to null; this one instance serves
     * all three flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCommmentsData")

    @Volatile
    private var constructorRef: Constructor<LiveExtraDataDto>? = null

    override fun fromJson(reader: JsonReader): LiveExtraDataDto = run {
        var liveFacts: List<LiveFactDto>? = null
        var funFacts: List<LiveFactDto>? = null
        var liveStats: List<LiveStatDto>? = null
        var contestantsInfos: List<LiveTeamContestantDto>? = null
        var hasCommmentsData: Boolean? = null
        var hasLineUpData: Boolean? = null
        var hasStatisticsData: Boolean? = null
        // Each property read clears its bit; properties left set fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped along with its value, so extra fields are
            // ignored. A repeated known key overwrites the earlier value, and its bit is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    liveFacts = nullableListOfLiveFactDtoAdapter.fromJson(reader)
                    // Bit 0 belongs to liveFacts, and each later branch clears the next bit, up to
                    // bit 6 for hasStatisticsData.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    funFacts = nullableListOfLiveFactDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    liveStats = nullableListOfLiveStatDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    contestantsInfos =
                        nullableListOfLiveTeamContestantDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasCommmentsData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    hasLineUpData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hasStatisticsData = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, which means every key was seen, even if
        // some held an explicit null. For example, a body with only liveFacts and liveStats leaves
        // mask0 at 0xfffffffa, so the else branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            LiveExtraDataDto(
                liveFacts = liveFacts,
                funFacts = funFacts,
                liveStats = liveStats,
                contestantsInfos = contestantsInfos,
                hasCommmentsData = hasCommmentsData,
                hasLineUpData = hasLineUpData,
                hasStatisticsData = hasStatisticsData
            )
        } else {
            // This constructor takes the seven values, then the mask, then a marker. Each set bit
            // among the low seven tells it to ignore the passed argument and use that parameter's
            // default instead, so the null locals for missing keys never reach the object. In the
            // example above, bits 1, 3, 4, 5 and 6 are set.
            val localConstructor: Constructor<LiveExtraDataDto> = this.constructorRef ?:
            LiveExtraDataDto::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@LiveExtraDataDtoJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(
                liveFacts,
                funFacts,
                liveStats,
                contestantsInfos,
                hasCommmentsData,
                hasLineUpData,
                hasStatisticsData,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options, whatever its value. Null values go to the
     * element adapters, and whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LiveExtraDataDto?) {
        // Rejects a null root value; wrapping this adapter with nullSafe() lets callers write null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("liveFacts")
        nullableListOfLiveFactDtoAdapter.toJson(writer, value.liveFacts)
        writer.name("funFacts")
        nullableListOfLiveFactDtoAdapter.toJson(writer, value.funFacts)
        writer.name("liveStats")
        nullableListOfLiveStatDtoAdapter.toJson(writer, value.liveStats)
        writer.name("contestantsInfos")
        nullableListOfLiveTeamContestantDtoAdapter.toJson(writer, value.contestantsInfos)
        writer.name("hasCommmentsData")
        nullableBooleanAdapter.toJson(writer, value.hasCommmentsData)
        writer.name("hasLineUpData")
        nullableBooleanAdapter.toJson(writer, value.hasLineUpData)
        writer.name("hasStatisticsData")
        nullableBooleanAdapter.toJson(writer, value.hasStatisticsData)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LiveExtraDataDto")
        append(')')
    }
}
