/*
 * Converts MissionConditionsDto to and from a JSON object with nine snake_case keys, holding one
 * Moshi adapter per value type, so the two doubles, the three id lists and the two flags each
 * share a single adapter. fromJson fills nine locals and a mask of the keys that were absent, then
 * calls the plain constructor when all keys appeared or the cached defaults constructor otherwise.
 * Because every property defaults to null, both paths give the same field values. toJson writes
 * all nine keys in declaration order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused", "unchecked", "RedundantVisibilityModifier")
class MissionConditionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MissionConditionsDto>() {
    /**
     * Index order must match the case numbers in fromJson and the mask bits, since key i clears
     * bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_stake", "min_odds", "minimum_selection_count",
            "match_ids", "sport_ids", "competition_ids", "market_type_ids",
            "bet_has_been_placed", "is_live_bet")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "minStake")
    /**
     * Boxed types let a JSON null read as null rather than fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "minSelectionsCount")
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "matchIds")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "marketTypeIds")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPlacedBet")
    /**
     * Looked up on first need and cached; concurrent first calls may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MissionConditionsDto>? = null

    override fun fromJson(reader: JsonReader): MissionConditionsDto {
        var result0: Double? = null
        var result1: Double? = null
        var result2: Int? = null
        var result3: List<Long>? = null
        var result4: List<Long>? = null
        var result5: List<Long>? = null
        var result6: List<String>? = null
        var result7: Boolean? = null
        var result8: Boolean? = null
        // All bits start set; each key read clears its bit even if the value is JSON null, and a
        // repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the options list are skipped with their values, so extra fields
                    // do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 to 8 cleared, meaning all nine keys were seen. With only
        // min_stake and is_live_bet present, mask0 is 0xfffffefe and the defaults path runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MissionConditionsDto(
                minStake = result0,
                minOdds = result1,
                minSelectionsCount = result2,
                matchIds = result3,
                sportIds = result4,
                competitionIds = result5,
                marketTypeIds = result6,
                hasPlacedBet = result7,
                isLiveBet = result8
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MissionConditionsDto> = this.constructorRef ?:
                    MissionConditionsDto::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, List::class.java, List::class.java,
                    List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments follow declaration order, then the mask, where a set bit makes that
            // parameter take its default, then null for the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MissionConditionsDto?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named here; whether such a pair appears in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("min_stake")
        nullableDoubleAdapter.toJson(writer, value.minStake)
        writer.name("min_odds")
        nullableDoubleAdapter.toJson(writer, value.minOdds)
        writer.name("minimum_selection_count")
        nullableIntAdapter.toJson(writer, value.minSelectionsCount)
        writer.name("match_ids")
        nullableListOfLongAdapter.toJson(writer, value.matchIds)
        writer.name("sport_ids")
        nullableListOfLongAdapter.toJson(writer, value.sportIds)
        writer.name("competition_ids")
        nullableListOfLongAdapter.toJson(writer, value.competitionIds)
        writer.name("market_type_ids")
        nullableListOfStringAdapter.toJson(writer, value.marketTypeIds)
        writer.name("bet_has_been_placed")
        nullableBooleanAdapter.toJson(writer, value.hasPlacedBet)
        writer.name("is_live_bet")
        nullableBooleanAdapter.toJson(writer, value.isLiveBet)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 characters of prefix, 20 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MissionConditionsDto").append(')')
        }
}
