/*
 * Reads and writes MarketTypeTraitsDto JSON objects with one shared nullable Boolean adapter.
 * fromJson fills each flag from its matching key and ignores unlisted keys. It never fails on a
 * missing or null key, so {} yields both flags null. toJson writes both keys in option order.
 */
package com.jaldavex.betting.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MarketTypeTraitsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketTypeTraitsDto>() {

    private val options = JsonReader.Options.of("is_group_market", "is_goal_scorer")
    /**
     * The boxed Boolean type allows null, and the same adapter is reused for both flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGroupMarket")

    /**
     * With no required fields there are no missingProperty checks; a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): MarketTypeTraitsDto {
        var isGroupMarket: Boolean? = null
        var isGoalScorer: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isGroupMarket = booleanAdapter.fromJson(reader)
                1 -> isGoalScorer = booleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return MarketTypeTraitsDto(
            isGroupMarket = isGroupMarket,
            isGoalScorer = isGoalScorer,
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketTypeTraitsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_group_market"); booleanAdapter.toJson(writer, value.isGroupMarket)
        writer.name("is_goal_scorer"); booleanAdapter.toJson(writer, value.isGoalScorer)
        writer.endObject()
    }

    /**
     * 41 is the 21-character prefix, plus 19 for MarketTypeTraitsDto, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MarketTypeTraitsDto").append(')')
    }
}
