/*
 * Converts BetResponseDto to and from JSON with Moshi, pairing each snake_case JSON name with one
 * constructor parameter or property. fromJson reads the object in one pass into nullable locals
 * through per-type delegate adapters, then checks the required fields. It builds the result in one
 * of two ways: by calling the constructor directly, or, when dradalor_mode is absent, through a
 * cached reflective constructor that applies that parameter's default. toJson writes every
 * property back under the same names in the same fixed order. The delegates are resolved once at
 * construction, and the only state written afterwards is the cached constructor.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Every delegate is looked up from the given Moshi here, so a Moshi that cannot supply an adapter
 * for Date or for one of the nested DTO types makes construction fail, not the first parse.
 */
class BetResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetResponseDto>() {
    /**
     * selectName returns the position of the matched name, so this order must stay aligned with
     * the numbered branches in fromJson; for example, index 13 is is_dradalor and index 20 is
     * dradalor_mode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "bet_reference", "bet_type", "placed_date_utc", "closed_date_utc",
            "result", "odds", "stake", "tax_on_stake", "winnings", "tax_on_winnings",
            "mbb_percent", "mbb_amount", "is_dradalor", "system_info", "cashout_eligibility",
            "cashout_offer", "bet_selections", "cashout_value", "metagame", "dradalor_mode")

    /**
     * The last argument is the property name Moshi uses in its messages; each delegate here is
     * reused for every parse and write.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by bet_reference and bet_type, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "betReference")

    /**
     * Placed and closed dates use separate delegates of the same Date type; only placed_date_utc
     * is required, while closed_date_utc may be null or absent.
     */
    private val placedDateUtcAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "placedDateUTC")

    private val closedDateUtcAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "closedDateUTC")

    /**
     * Shared by result and dradalor_mode, both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "result")

    /**
     * Primitive double, shared by the required odds and stake.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "odds")

    /**
     * Boxed Double, shared by the five nullable amounts from tax_on_stake through mbb_amount, so a
     * JSON null reads as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "taxOnStake")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDradalor")

    /**
     * The nested object adapters are typed nullable, so a null or absent system_info,
     * cashout_offer, cashout_value or metagame becomes null.
     */
    private val systemInfoAdapter: JsonAdapter<SystemInfoDto?> = moshi.adapter(SystemInfoDto::class.java, emptySet(), "systemInfo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cashoutEligibility")

    private val cashoutOfferAdapter: JsonAdapter<OngoingCashoutOfferDto?> = moshi.adapter(OngoingCashoutOfferDto::class.java, emptySet(), "cashoutOffer")

    /**
     * Types.newParameterizedType builds List<BetSelectionDto>, so each element goes through the
     * BetSelectionDto adapter rather than being read as an untyped map.
     */
    private val betSelectionsAdapter: JsonAdapter<List<BetSelectionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, BetSelectionDto::class.java), emptySet(), "betSelections")

    private val cashoutValueAdapter: JsonAdapter<EndedCashoutValueDto?> = moshi.adapter(EndedCashoutValueDto::class.java, emptySet(), "cashoutValue")

    private val metagameAdapter: JsonAdapter<BetMetagameDto?> = moshi.adapter(BetMetagameDto::class.java, emptySet(), "metagame")

    @Volatile
    private var constructorRef: Constructor<BetResponseDto>? = null

    /**
     * Every local starts null. After the loop, null means the key was absent, or, for a nullable
     * field, that it was explicitly null. A required field read as JSON null fails at once, while
     * an absent one fails after endObject. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BetResponseDto {
        var id: Long? = null
        var betReference: String? = null
        var betType: String? = null
        var placedDateUtc: Date? = null
        var closedDateUtc: Date? = null
        var result: String? = null
        var odds: Double? = null
        var stake: Double? = null
        var taxOnStake: Double? = null
        var winnings: Double? = null
        var taxOnWinnings: Double? = null
        var mbbPercent: Double? = null
        var mbbAmount: Double? = null
        var isFreebet: Boolean? = null
        var systemInfo: SystemInfoDto? = null
        var cashoutEligibility: Boolean? = null
        var cashoutOffer: OngoingCashoutOfferDto? = null
        var betSelections: List<BetSelectionDto>? = null
        var cashoutValue: EndedCashoutValueDto? = null
        var metagame: BetMetagameDto? = null
        var freebetMode: String? = null
        // Bit 20 is cleared once dradalor_mode has been read; while set, the default value is used
        var mask0 = -1

        // beginObject throws if the next token is not an object, so a top-level array or null
        // fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields in the
                    // input do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field throws here with both the property and
                // JSON names; a field missing altogether is caught later by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> betReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betReference",
                    "bet_reference", reader)
                2 -> betType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betType",
                    "bet_type", reader)
                3 -> placedDateUtc = placedDateUtcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placedDateUTC",
                    "placed_date_utc", reader)
                // For nullable fields, a JSON null and an absent key both leave the local at null.
                4 -> closedDateUtc = closedDateUtcAdapter.fromJson(reader)
                5 -> result = nullableStringAdapter.fromJson(reader)
                6 -> odds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds",
                    "odds", reader)
                7 -> stake = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stake",
                    "stake", reader)
                8 -> taxOnStake = nullableDoubleAdapter.fromJson(reader)
                9 -> winnings = nullableDoubleAdapter.fromJson(reader)
                10 -> taxOnWinnings = nullableDoubleAdapter.fromJson(reader)
                11 -> mbbPercent = nullableDoubleAdapter.fromJson(reader)
                12 -> mbbAmount = nullableDoubleAdapter.fromJson(reader)
                // The JSON key is_dradalor fills the local isFreebet, a required Boolean.
                13 -> isFreebet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDradalor",
                    "is_dradalor", reader)
                14 -> systemInfo = systemInfoAdapter.fromJson(reader)
                15 -> cashoutEligibility = nullableBooleanAdapter.fromJson(reader)
                16 -> cashoutOffer = cashoutOfferAdapter.fromJson(reader)
                17 -> betSelections = betSelectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betSelections",
                    "bet_selections", reader)
                18 -> cashoutValue = cashoutValueAdapter.fromJson(reader)
                19 -> metagame = metagameAdapter.fromJson(reader)
                // An explicit JSON null still clears the bit, so "dradalor_mode": null yields null
                // rather than the default.
                20 -> {
                    freebetMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
            }
        }
        reader.endObject()
        // Only bit 20 is ever cleared, so the mask equals the inverse of (1 shl 20), which is
        // -1048577 (0xFFEFFFFF), exactly when dradalor_mode was present. Then every argument is
        // known and the primary constructor is called directly, with no reflection.
        if (mask0 == (1 shl 20).inv()) {
            // The required checks run in argument order, so when several are missing, the first in
            // that order is the one reported. For example, an object lacking both odds and stake
            // reports odds.
            return BetResponseDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                betReference ?: throw Util.missingProperty("betReference", "bet_reference", reader),
                betType ?: throw Util.missingProperty("betType", "bet_type", reader),
                placedDateUtc ?: throw Util.missingProperty("placedDateUTC", "placed_date_utc", reader),
                closedDateUtc,
                result,
                odds ?: throw Util.missingProperty("odds", "odds", reader),
                stake ?: throw Util.missingProperty("stake", "stake", reader),
                taxOnStake,
                winnings,
                taxOnWinnings,
                mbbPercent,
                mbbAmount,
                isFreebet ?: throw Util.missingProperty("isDradalor", "is_dradalor", reader),
                systemInfo,
                cashoutEligibility,
                cashoutOffer,
                betSelections ?: throw Util.missingProperty("betSelections", "bet_selections", reader),
                cashoutValue,
                metagame,
                freebetMode
            )
        }
        // Reached when dradalor_mode was absent. The constructor taking an extra Int mask and
        // marker lets BetResponseDto fill freebetMode from its own default. The argument types
        // must match the BetResponseDto parameters in count, order, and primitive versus boxed
        // form, plus the trailing Int and marker. Otherwise getDeclaredConstructor throws
        // NoSuchMethodException on first use.
        val localConstructor: Constructor<BetResponseDto> = this.constructorRef
            ?: BetResponseDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Date::class.java, Date::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType, SystemInfoDto::class.java,
                Boolean::class.javaObjectType, OngoingCashoutOfferDto::class.java, List::class.java,
                EndedCashoutValueDto::class.java, BetMetagameDto::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caching the lookup means later parses that lack dradalor_mode skip
                // getDeclaredConstructor.
                this.constructorRef = it }
        // mask0 is still -1 here, so bit 20 stays set and BetResponseDto supplies its own default
        // for freebetMode; the trailing null fills the marker slot. An exception thrown inside the
        // constructor reaches the caller wrapped by newInstance in InvocationTargetException.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            betReference ?: throw Util.missingProperty("betReference", "bet_reference", reader),
            betType ?: throw Util.missingProperty("betType", "bet_type", reader),
            placedDateUtc ?: throw Util.missingProperty("placedDateUTC", "placed_date_utc", reader),
            closedDateUtc,
            result,
            odds ?: throw Util.missingProperty("odds", "odds", reader),
            stake ?: throw Util.missingProperty("stake", "stake", reader),
            taxOnStake,
            winnings,
            taxOnWinnings,
            mbbPercent,
            mbbAmount,
            isFreebet ?: throw Util.missingProperty("isDradalor", "is_dradalor", reader),
            systemInfo,
            cashoutEligibility,
            cashoutOffer,
            betSelections ?: throw Util.missingProperty("betSelections", "bet_selections", reader),
            cashoutValue,
            metagame,
            freebetMode,
            mask0,
            null
        )
    }

    /**
     * Writes all 21 names in the same order as options, and nested objects and the selection list
     * go through their own delegates. Whether null-valued entries, such as a null result, appear
     * in the output depends on the writer's serializeNulls setting. A null value is rejected here
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BetResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("bet_reference")
        stringAdapter.toJson(writer, value.betReference)
        writer.name("bet_type")
        stringAdapter.toJson(writer, value.betType)
        writer.name("placed_date_utc")
        placedDateUtcAdapter.toJson(writer, value.placedDateUTC)
        writer.name("closed_date_utc")
        closedDateUtcAdapter.toJson(writer, value.closedDateUTC)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)
        writer.name("odds")
        doubleAdapter.toJson(writer, value.odds)
        writer.name("stake")
        doubleAdapter.toJson(writer, value.stake)
        writer.name("tax_on_stake")
        nullableDoubleAdapter.toJson(writer, value.taxOnStake)
        writer.name("winnings")
        nullableDoubleAdapter.toJson(writer, value.winnings)
        writer.name("tax_on_winnings")
        nullableDoubleAdapter.toJson(writer, value.taxOnWinnings)
        writer.name("mbb_percent")
        nullableDoubleAdapter.toJson(writer, value.mbbPercent)
        writer.name("mbb_amount")
        nullableDoubleAdapter.toJson(writer, value.mbbAmount)
        writer.name("is_dradalor")
        // isFreebet is written under is_dradalor and freebetMode under dradalor_mode, the same
        // pairing fromJson reads, so both values survive a round trip.
        booleanAdapter.toJson(writer, value.isFreebet)
        writer.name("system_info")
        systemInfoAdapter.toJson(writer, value.systemInfo)
        writer.name("cashout_eligibility")
        nullableBooleanAdapter.toJson(writer, value.cashoutEligibility)
        writer.name("cashout_offer")
        cashoutOfferAdapter.toJson(writer, value.cashoutOffer)
        writer.name("bet_selections")
        betSelectionsAdapter.toJson(writer, value.betSelections)
        writer.name("cashout_value")
        cashoutValueAdapter.toJson(writer, value.cashoutValue)
        writer.name("metagame")
        metagameAdapter.toJson(writer, value.metagame)
        writer.name("dradalor_mode")
        nullableStringAdapter.toJson(writer, value.freebetMode)
        writer.endObject()
    }

    /**
     * The buildString capacity of 36 is the exact length of the text appended: 20 + 1 + 14 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("BetResponseDto").append(')')
        }
    }
}
