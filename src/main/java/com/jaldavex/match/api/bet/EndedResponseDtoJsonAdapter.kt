/*
 * Converts EndedResponseDto to and from a JSON object with Moshi, pairing each snake_case key with
 * one constructor argument. The constructor looks up one delegate adapter per value kind from the
 * given Moshi, and both fromJson and toJson send every field through those delegates. fromJson
 * accepts keys in any order, collects them into nullable locals and builds the DTO only after the
 * object closes, throwing when a required key is absent or null. toJson always writes all
 * seventeen keys in one fixed order.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects
import kotlin.collections.emptySet

/**
 * The Moshi instance is used only here, to look up the delegates; each delegate is then reused for
 * every read and write.
 */
class EndedResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndedResponseDto>() {
    /**
     * selectName matches incoming keys against this table, and a name's position is the index
     * tested by the when branches in fromJson (for example "odds" is 6). Inserting or reordering a
     * name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "bet_reference",
        "bet_type",
        "placed_date_utc",
        "closed_date_utc",
        "result",
        "odds",
        "stake",
        "tax_on_stake",
        "winnings",
        "tax_on_winnings",
        "mbb_percent",
        "mbb_amount",
        "is_dradalor",
        "system_info",
        "bet_selections",
        "cashout_value",
    )

    /**
     * The last argument is only the property name that Moshi reports if the lookup fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * This one delegate serves bet_reference, bet_type and placed_date_utc. Non-null is enforced
     * by the unexpectedNull checks in fromJson, not by the lookup itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "betReference"
    )

    /**
     * This uses the same String lookup as stringAdapter, but its type is nullable, so
     * closed_date_utc and result may stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "closedDateUTC"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "odds"
    )

    /**
     * The boxed Double type lets tax_on_stake, winnings, tax_on_winnings, mbb_percent and
     * mbb_amount hold null, unlike odds and stake.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "taxOnStake"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isDradalor"
    )

    private val systemInfoDtoAdapter: JsonAdapter<SystemInfoDto?> = moshi.adapter(
        SystemInfoDto::class.java,
        emptySet(),
        "systemInfo"
    )

    /**
     * A parameterized List type is built because a plain class literal would drop the
     * BetSelectionDto element type.
     */
    private val betSelectionsAdapter: JsonAdapter<List<BetSelectionDto>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            BetSelectionDto::class.java
        ),
        emptySet(),
        "betSelections"
    )

    private val cashoutValueAdapter: JsonAdapter<EndedCashoutValueDto?> = moshi.adapter(
        EndedCashoutValueDto::class.java,
        emptySet(),
        "cashoutValue"
    )

    /**
     * Each branch only assigns its local, so a key that appears twice keeps its last value.
     */
    override fun fromJson(
        reader: JsonReader
    ): EndedResponseDto {
        // Every local starts null, so after the loop a null required field means its key never
        // arrived. Optional fields pass null through whether the key was absent or held JSON null.
        var id: Long? = null
        var betReference: String? = null
        var betType: String? = null
        var placedDateUTC: String? = null
        var closedDateUTC: String? = null
        var result: String? = null
        var odds: Double? = null
        var stake: Double? = null
        var taxOnStake: Double? = null
        var winnings: Double? = null
        var taxOnWinnings: Double? = null
        var mbbPercent: Double? = null
        var mbbAmount: Double? = null
        // This local holds the is_dradalor value, and its errors use the names isDradalor and
        // is_dradalor.
        var isFreebet: Boolean? = null
        var systemInfo: SystemInfoDto? = null
        var betSelections: List<BetSelectionDto>? = null
        var cashoutValue: EndedCashoutValueDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present with JSON null fails here at once, e.g.
                    // {"id": null}. This differs from a missing key, which fails later with
                    // missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    betReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betReference",
                        "bet_reference",
                        reader
                    )
                }

                2 -> {
                    betType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betType",
                        "bet_type",
                        reader
                    )
                }

                3 -> {
                    placedDateUTC = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "placedDateUTC",
                            "placed_date_utc",
                            reader
                        )
                }

                // An absent key and an explicit null both leave closedDateUTC null, and neither
                // one throws.
                4 -> {
                    closedDateUTC = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    result = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    odds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "odds",
                        "odds",
                        reader
                    )
                }

                7 -> {
                    stake = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stake",
                        "stake",
                        reader
                    )
                }

                8 -> {
                    taxOnStake = nullableDoubleAdapter.fromJson(reader)
                }

                9 -> {
                    winnings = nullableDoubleAdapter.fromJson(reader)
                }

                10 -> {
                    taxOnWinnings = nullableDoubleAdapter.fromJson(reader)
                }

                11 -> {
                    mbbPercent = nullableDoubleAdapter.fromJson(reader)
                }

                12 -> {
                    mbbAmount = nullableDoubleAdapter.fromJson(reader)
                }

                13 -> {
                    isFreebet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDradalor",
                        "is_dradalor",
                        reader
                    )
                }

                14 -> {
                    systemInfo = systemInfoDtoAdapter.fromJson(reader)
                }

                15 -> {
                    betSelections = betSelectionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "betSelections",
                            "bet_selections",
                            reader
                        )
                }

                16 -> {
                    cashoutValue = cashoutValueAdapter.fromJson(reader)
                }

                -1 -> {
                    // The name and its whole value are consumed, even a nested object, so the next
                    // hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object must be closed before construction so that the reader sits after the object
        // when this returns.
        reader.endObject()
        // Required fields are checked in argument order, so only the first missing one is
        // reported. For example, {"id": 1} alone throws missingProperty for betReference.
        return EndedResponseDto(
            id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            betReference ?: throw Util.missingProperty(
                "betReference",
                "bet_reference",
                reader
            ),
            betType ?: throw Util.missingProperty(
                "betType",
                "bet_type",
                reader
            ),
            placedDateUTC ?: throw Util.missingProperty(
                "placedDateUTC",
                "placed_date_utc",
                reader
            ),
            closedDateUTC,
            result,
            odds ?: throw Util.missingProperty(
                "odds",
                "odds",
                reader
            ),
            stake ?: throw Util.missingProperty(
                "stake",
                "stake",
                reader
            ),
            taxOnStake,
            winnings,
            taxOnWinnings,
            mbbPercent,
            mbbAmount,
            isFreebet ?: throw Util.missingProperty(
                "isDradalor",
                "is_dradalor",
                reader
            ),
            systemInfo,
            betSelections ?: throw Util.missingProperty(
                "betSelections",
                "bet_selections",
                reader
            ),
            cashoutValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EndedResponseDto?
    ) {
        // Rejecting null here makes the value!! below unable to fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value!!.id
        )
        writer.name("bet_reference")
        stringAdapter.toJson(
            writer,
            value.betReference
        )
        writer.name("bet_type")
        stringAdapter.toJson(
            writer,
            value.betType
        )
        writer.name("placed_date_utc")
        stringAdapter.toJson(
            writer,
            value.placedDateUTC
        )
        writer.name("closed_date_utc")
        nullableStringAdapter.toJson(
            writer,
            value.closedDateUTC
        )
        writer.name("result")
        nullableStringAdapter.toJson(
            writer,
            value.result
        )
        writer.name("odds")
        doubleAdapter.toJson(
            writer,
            value.odds
        )
        writer.name("stake")
        doubleAdapter.toJson(
            writer,
            value.stake
        )
        writer.name("tax_on_stake")
        nullableDoubleAdapter.toJson(
            writer,
            value.taxOnStake
        )
        writer.name("winnings")
        nullableDoubleAdapter.toJson(
            writer,
            value.winnings
        )
        writer.name("tax_on_winnings")
        nullableDoubleAdapter.toJson(
            writer,
            value.taxOnWinnings
        )
        writer.name("mbb_percent")
        nullableDoubleAdapter.toJson(
            writer,
            value.mbbPercent
        )
        writer.name("mbb_amount")
        nullableDoubleAdapter.toJson(
            writer,
            value.mbbAmount
        )
        // The is_dradalor key is written from the isFreebet property.
        writer.name("is_dradalor")
        booleanAdapter.toJson(
            writer,
            value.isFreebet
        )
        writer.name("system_info")
        systemInfoDtoAdapter.toJson(
            writer,
            value.systemInfo
        )
        writer.name("bet_selections")
        betSelectionsAdapter.toJson(
            writer,
            value.betSelections
        )
        writer.name("cashout_value")
        cashoutValueAdapter.toJson(
            writer,
            value.cashoutValue
        )
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
     * type name and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EndedResponseDto").append(')')
    }
}
