/*
 * Reads and writes WinningBetDto JSON by hand with Moshi's streaming API. fromJson matches each
 * name against the options table by index, hands each value to a per-type adapter and gathers the
 * results in nullable locals. Once the object is closed, every field except systemType must have
 * been seen. A JSON null in a non-null field fails at once with Util.unexpectedNull. toJson emits
 * the fields in the same order as the options table.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WinningBetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WinningBetDto>() {

    /**
     * Order matters here. selectName returns the index of the matched name, and the when branches
     * in fromJson depend on these positions; for example, "stake" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selections",
            "bet_type",
            "odds",
            "stake",
            "system_type",
            "winnings",
            "is_multiboost",
            "is_dradalor")

    /**
     * This adapter is built from a parameterized type so Moshi knows the list holds
     * WinningSelectionDto elements.
     */
    private val selectionsAdapter: JsonAdapter<List<WinningSelectionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WinningSelectionDto::class.java),
            emptySet(), "selections")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "betType")

    /**
     * This one adapter serves odds, stake and winnings.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "odds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "systemType")

    /**
     * This one adapter serves both isMultiboost and isFreebet.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isMultiboost")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WinningBetDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WinningBetDto {
        // A null local marks a field not yet read, so after the loop an absent key can be told
        // apart from one that was read.
        var selections: List<WinningSelectionDto>? = null
        var betType: String? = null
        var odds: Double? = null
        var stake: Double? = null
        var systemType: String? = null
        var winnings: Double? = null
        var isMultiboost: Boolean? = null
        var isFreebet: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(this.options)) {
                0 -> selections = this.selectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selections",
                        "selections", reader)
                1 -> betType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betType",
                        "bet_type", reader)
                2 -> odds = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds",
                        "odds", reader)
                3 -> stake = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stake",
                        "stake", reader)
                // system_type may be null or absent, and in either case systemType stays null
                // without an error.
                4 -> systemType = this.nullableStringAdapter.fromJson(reader)
                5 -> winnings = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winnings",
                        "winnings", reader)
                6 -> isMultiboost = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiboost",
                        "is_multiboost", reader)
                7 -> isFreebet = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDradalor",
                        "is_dradalor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required-field checks, so a missing property is reported
        // only after the whole object has been consumed.
        reader.endObject()
        // For example, JSON without "odds" arrives here with odds still null and throws
        // missingProperty for odds. A duplicate key is not an error, because its later value
        // overwrites the earlier one.
        return WinningBetDto(
                selections = selections ?: throw Util.missingProperty("selections", "selections", reader),
                betType = betType ?: throw Util.missingProperty("betType", "bet_type", reader),
                odds = odds ?: throw Util.missingProperty("odds", "odds", reader),
                stake = stake ?: throw Util.missingProperty("stake", "stake", reader),
                systemType = systemType,
                winnings = winnings ?: throw Util.missingProperty("winnings", "winnings", reader),
                isMultiboost = isMultiboost ?: throw Util.missingProperty("isMultiboost",
                        "is_multiboost", reader),
                isFreebet = isFreebet ?: throw Util.missingProperty("isDradalor", "is_dradalor",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WinningBetDto?) {
        // A null value is rejected here, so writing nullable values needs the nullSafe wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selections")
        this.selectionsAdapter.toJson(writer, value.selections)
        writer.name("bet_type")
        this.stringAdapter.toJson(writer, value.betType)
        writer.name("odds")
        this.doubleAdapter.toJson(writer, value.odds)
        writer.name("stake")
        this.doubleAdapter.toJson(writer, value.stake)
        writer.name("system_type")
        this.nullableStringAdapter.toJson(writer, value.systemType)
        writer.name("winnings")
        this.doubleAdapter.toJson(writer, value.winnings)
        writer.name("is_multiboost")
        this.booleanAdapter.toJson(writer, value.isMultiboost)
        writer.name("is_dradalor")
        this.booleanAdapter.toJson(writer, value.isFreebet)
        writer.endObject()
    }
}
