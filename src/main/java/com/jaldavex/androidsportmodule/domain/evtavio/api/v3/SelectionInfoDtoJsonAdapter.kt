/*
 * Converts SelectionInfoDto to and from a JSON object with fifteen named keys, passing each value
 * to a per-type adapter obtained from Moshi when this adapter is built. fromJson reads the keys in
 * whatever order they arrive and stores each matched value in a local. It also records in a bit
 * mask which keys were present. It then builds the object directly when all fifteen were present,
 * or through the cached default-argument constructor otherwise. toJson writes every key in one
 * fixed order, and the lazily cached constructor is the only mutable state.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class SelectionInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectionInfoDto>() {

    /**
     * A name's index in this list is the value selectName returns and the bit that fromJson clears
     * in its mask. Inserting or reordering a name therefore means renumbering both the when
     * branches and the mask constants. For example, eventId is index 3 and clears bit 3 (value 8)
     * with -9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "selectionStatus",
        "selectionLabel",
        "marketLabel",
        "eventId",
        "eventLabel",
        "eventDate",
        "sportId",
        "sportLabel",
        "eventStatus",
        "competitionId",
        "competitionLabel",
        "hasEventLiveStreaming",
        "scoreboardInfo",
        "isBoostedOdd",
        "isMultipleBonusEligible",
    )

    /**
     * One boxed Int adapter is shared by all four Int fields (selectionStatus, sportId,
     * eventStatus, competitionId), so a JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "selectionStatus")

    /**
     * Shared by the five String fields; likewise booleanAdapter below serves all three Boolean
     * fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectionLabel")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "eventId")

    /**
     * Date and Scoreboard have no adapters in this file, so the Moshi instance must be able to
     * supply them here, or building this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "eventDate")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasEventLiveStreaming")

    private val scoreboardAdapter: JsonAdapter<Scoreboard?> =
        moshi.adapter(Scoreboard::class.java, emptySet(), "scoreboardInfo")

    @Volatile
    private var cachedConstructor: Constructor<SelectionInfoDto>? = null

    override fun fromJson(reader: JsonReader): SelectionInfoDto? {
        var selectionStatus: Int? = null
        var selectionLabel: String? = null
        var marketLabel: String? = null
        var eventId: Long? = null
        var eventLabel: String? = null
        var eventDate: Date? = null
        var sportId: Int? = null
        var sportLabel: String? = null
        var eventStatus: Int? = null
        var competitionId: Int? = null
        var competitionLabel: String? = null
        var hasEventLiveStreaming: Boolean? = null
        var scoreboardInfo: Scoreboard? = null
        var isBoostedOdd: Boolean? = null
        var isMultipleBonusEligible: Boolean? = null
        // Starts with all bits set, and each matched key clears its own bit, so a bit still set
        // means the key was absent and its default is wanted. For example, if only selectionStatus
        // and eventId arrive, mask = -1 & -2 & -9 = -10, which leaves bits 0 and 3 clear.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key whose value is JSON null still clears its bit, so an explicit null
            // replaces the constructor default. A repeated key overwrites the earlier value and
            // clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it must be skipped before
                    // its value; skipValue then passes over the value whatever its shape, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    selectionStatus = intAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    selectionLabel = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    marketLabel = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    eventId = longAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    eventLabel = stringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    eventDate = dateAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    sportId = intAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    sportLabel = stringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    eventStatus = intAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    competitionId = intAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    competitionLabel = stringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    hasEventLiveStreaming = booleanAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    scoreboardInfo = scoreboardAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                13 -> {
                    isBoostedOdd = booleanAdapter.fromJson(reader)
                    mask = mask and -8193
                }
                14 -> {
                    isMultipleBonusEligible = booleanAdapter.fromJson(reader)
                    // Bit 14 (16384) is the last one; after all fifteen clears the low 15 bits are
                    // zero, which is the -32768 checked below.
                    mask = mask and -16385
                }
            }
        }
        reader.endObject()

        // Every field was read: the primary constructor is enough; otherwise the synthetic one fills in defaults.
        return if (mask == -32768) {
            // Two parameter names differ from their JSON keys: isBoostedOdd feeds isBoost and
            // isMultipleBonusEligible feeds isEligibleForMultiplus.
            SelectionInfoDto(
                selectionStatus = selectionStatus,
                selectionLabel = selectionLabel,
                marketLabel = marketLabel,
                eventId = eventId,
                eventLabel = eventLabel,
                eventDate = eventDate,
                sportId = sportId,
                sportLabel = sportLabel,
                eventStatus = eventStatus,
                competitionId = competitionId,
                competitionLabel = competitionLabel,
                hasEventLiveStreaming = hasEventLiveStreaming,
                scoreboardInfo = scoreboardInfo,
                isBoost = isBoostedOdd,
                isEligibleForMultiplus = isMultipleBonusEligible,
            )
        } else {
            // The type list must match SelectionInfoDto's constructor parameters in order,
            // followed by an Int mask and the marker class. If the class's parameters change
            // without this list, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = cachedConstructor
                ?: SelectionInfoDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Scoreboard::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

            // Arguments follow the same order. The mask tells the constructor which parameters to
            // replace with their defaults, and the trailing null fills the marker slot. With mask
            // -10, only selectionStatus and eventId come from the parsed values.
            localConstructor.newInstance(
                selectionStatus,
                selectionLabel,
                marketLabel,
                eventId,
                eventLabel,
                eventDate,
                sportId,
                sportLabel,
                eventStatus,
                competitionId,
                competitionLabel,
                hasEventLiveStreaming,
                scoreboardInfo,
                isBoostedOdd,
                isMultipleBonusEligible,
                mask,
                null,
            )
        }
    }

    /**
     * Only non-null objects are accepted; a null throws, so callers that need JSON null must wrap
     * this adapter with nullSafe(). Every property is handed to its field adapter even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value: SelectionInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("selectionStatus")
        intAdapter.toJson(writer, value.selectionStatus)

        writer.name("selectionLabel")
        stringAdapter.toJson(writer, value.selectionLabel)

        writer.name("marketLabel")
        stringAdapter.toJson(writer, value.marketLabel)

        writer.name("eventId")
        longAdapter.toJson(writer, value.eventId)

        writer.name("eventLabel")
        stringAdapter.toJson(writer, value.eventLabel)

        writer.name("eventDate")
        dateAdapter.toJson(writer, value.eventDate)

        writer.name("sportId")
        intAdapter.toJson(writer, value.sportId)

        writer.name("sportLabel")
        stringAdapter.toJson(writer, value.sportLabel)

        writer.name("eventStatus")
        intAdapter.toJson(writer, value.eventStatus)

        writer.name("competitionId")
        intAdapter.toJson(writer, value.competitionId)

        writer.name("competitionLabel")
        stringAdapter.toJson(writer, value.competitionLabel)

        writer.name("hasEventLiveStreaming")
        booleanAdapter.toJson(writer, value.hasEventLiveStreaming)

        writer.name("scoreboardInfo")
        scoreboardAdapter.toJson(writer, value.scoreboardInfo)

        // isBoost and isEligibleForMultiplus go back out under the same JSON keys fromJson reads
        // them from, so a round trip keeps both values.
        writer.name("isBoostedOdd")
        booleanAdapter.toJson(writer, value.isBoost)

        writer.name("isMultipleBonusEligible")
        booleanAdapter.toJson(writer, value.isEligibleForMultiplus)

        writer.endObject()
    }

    /**
     * A capacity of 38 is exactly the length of the returned text: 21 characters for the prefix,
     * 16 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("SelectionInfoDto")
            append(')')
        }
    }
}
