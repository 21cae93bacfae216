/*
 * Converts PlacedBetDto to and from a JSON object. It takes a Moshi instance and resolves one
 * nested adapter per value type once, at construction. The fromJson method reads keys in any
 * order, matches them against a fixed name table and records which ones appeared in a bitmask. If
 * all seventeen appeared, it calls the constructor directly; otherwise it calls the defaults-aware
 * constructor through reflection, which is cached in a volatile field after the first lookup. The
 * toJson method writes the same seventeen keys back in table order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.jaldavex.data.cashout.evtavio.v3.EndedBetInfoDto
import com.jaldavex.data.cashout.evtavio.v3.OngoingBetInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * Building this adapter asks the given Moshi for every nested adapter up front, so any lookup
 * failure surfaces here rather than while a bet is being read.
 */
class PlacedBetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlacedBetDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when, and also the bit
     * position cleared in mask0. Inserting or reordering a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betSelections", "amount",
        "initialAmount", "identifier", "date", "odds", "reference", "isAvailableForCashOut",
        "endedBetInfo", "ongoingBetInfo", "performedCashOutsInfo", "currentCashOutInfo",
        "isMultipleBoostApplied", "multipleBoostInfo", "systemBetInfo", "isDradalor", "hasBoostedOdds")

    /**
     * The last argument only labels the lookup. The same list adapter handles the single
     * list-typed field.
     */
    private val selectionsListAdapter: JsonAdapter<List<PlacedBetSelectionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PlacedBetSelectionDto::class.java), emptySet(), "betSelections")

    /**
     * Serves amount, initialAmount and odds. Boxed Double is used so that an absent or null number
     * stays null instead of becoming 0.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "amount")

    /**
     * Serves both identifier and reference; the "identifier" label does not restrict it to that
     * key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "identifier")

    /**
     * Date has no adapter of its own in this class, so the given Moshi must be able to supply one
     * for the date key.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "date")

    /**
     * Serves isAvailableForCashOut, isMultipleBoostApplied, isFreebet and hasBoost, all as boxed
     * Booleans so that null survives.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAvailableForCashOut")

    private val endedBetInfoDtoAdapter: JsonAdapter<EndedBetInfoDto?> = moshi.adapter(EndedBetInfoDto::class.java,
        emptySet(), "endedBetInfo")

    private val ongoingBetInfoDtoAdapter: JsonAdapter<OngoingBetInfoDto?> =
        moshi.adapter(OngoingBetInfoDto::class.java, emptySet(), "ongoingBetInfo")

    private val performedCashOutsInfoDtoAdapter: JsonAdapter<PerformedCashOutsInfoDto?> =
        moshi.adapter(PerformedCashOutsInfoDto::class.java, emptySet(), "performedCashOutsInfo")

    private val currentCashOutInfoDtoAdapter: JsonAdapter<CurrentCashOutInfoDto?> =
        moshi.adapter(CurrentCashOutInfoDto::class.java, emptySet(), "currentCashOutInfo")

    private val multipleBoostInfoDtoAdapter: JsonAdapter<MultipleBoostInfoDto?> =
        moshi.adapter(MultipleBoostInfoDto::class.java, emptySet(), "multipleBoostInfo")

    private val systemBetInfoDtoAdapter: JsonAdapter<SystemBetInfoDto?> =
        moshi.adapter(SystemBetInfoDto::class.java, emptySet(), "systemBetInfo")

    @Volatile
    private var constructorRef: Constructor<PlacedBetDto>? = null

    /**
     * Sets the initial capacity to the exact length: "GeneratedJsonAdapter(" is 21 chars,
     * "PlacedBetDto" is 12, and ")" is 1, which gives 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlacedBetDto").append(')')
    }

    /**
     * Throws if the reader is not positioned at a JSON object. Every local starts as null, so keys
     * that never appear take the same null the data class would give them by default.
     */
    override fun fromJson(reader: JsonReader): PlacedBetDto {
        reader.beginObject()
        var selections: List<PlacedBetSelectionDto>? = null
        var amount: Double? = null
        var initialAmount: Double? = null
        var identifier: String? = null
        var date: Date? = null
        var odds: Double? = null
        var reference: String? = null
        var isAvailableForCashOut: Boolean? = null
        var endedBetInfo: EndedBetInfoDto? = null
        var ongoingBetInfo: OngoingBetInfoDto? = null
        var performedCashOutsInfo: PerformedCashOutsInfoDto? = null
        var currentCashOutInfo: CurrentCashOutInfoDto? = null
        var isMultipleBoostApplied: Boolean? = null
        var multipleBoostInfo: MultipleBoostInfoDto? = null
        var systemBetInfo: SystemBetInfoDto? = null
        var isFreebet: Boolean? = null
        var hasBoostedOdds: Boolean? = null
        // One bit per parameter, bit i for options index i. Starting at -1 sets all 32 bits,
        // meaning every parameter uses its default. Each key that is read clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    selections = selectionsListAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. A repeated key overwrites the earlier value and
                    // clears the same bit again. A key sent with JSON null still counts as set.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    amount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    initialAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    identifier = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    date = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    odds = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isAvailableForCashOut = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    endedBetInfo = endedBetInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    ongoingBetInfo = ongoingBetInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    performedCashOutsInfo = performedCashOutsInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    currentCashOutInfo = currentCashOutInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    isMultipleBoostApplied = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    multipleBoostInfo = multipleBoostInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    systemBetInfo = systemBetInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    isFreebet = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    hasBoostedOdds = booleanAdapter.fromJson(reader)
                    // Bit 16 is the last bit in use; a new field would take bit 17 and must also
                    // be added to the mask check below.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        // Consumes the closing brace. It fails if the reader was left inside a value.
        reader.endObject()
        // 0xfffe0000 has bits 0 to 16 cleared and the unused upper 15 bits still set. For example,
        // a body with only "amount" leaves mask0 at 0xfffffffd, which is not equal, so the
        // reflective path runs.
        return if (mask0 == 0xfffe0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlacedBetDto(
                selections,
                amount,
                initialAmount,
                identifier,
                date,
                odds,
                reference,
                isAvailableForCashOut,
                endedBetInfo,
                ongoingBetInfo,
                performedCashOutsInfo,
                currentCashOutInfo,
                isMultipleBoostApplied,
                multipleBoostInfo,
                systemBetInfo,
                isFreebet,
                hasBoostedOdds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: PlacedBetDto::class.java.getDeclaredConstructor(
                List::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Date::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                EndedBetInfoDto::class.java,
                OngoingBetInfoDto::class.java,
                PerformedCashOutsInfoDto::class.java,
                CurrentCashOutInfoDto::class.java,
                Boolean::class.javaObjectType,
                MultipleBoostInfoDto::class.java,
                SystemBetInfoDto::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The constructor applies the default to each parameter whose bit is still set in
            // mask0. The trailing null fills the marker slot that only tells this constructor
            // apart from the public one. Because every default here is null, both paths yield
            // equal objects.
            localConstructor.newInstance(
                selections,
                amount,
                initialAmount,
                identifier,
                date,
                odds,
                reference,
                isAvailableForCashOut,
                endedBetInfo,
                ongoingBetInfo,
                performedCashOutsInfo,
                currentCashOutInfo,
                isMultipleBoostApplied,
                multipleBoostInfo,
                systemBetInfo,
                isFreebet,
                hasBoostedOdds,
                mask0,
                null
            )
        }
    }

    /**
     * Writes one JSON object, one name and value pair per property.
     */
    override fun toJson(writer: JsonWriter, value: PlacedBetDto?) {
        if (value == null) {
            // This adapter rejects a null bet itself. Callers that need null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                )
        }
        // Keys are written in the same order as options. Whether null-valued entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("betSelections")
        selectionsListAdapter.toJson(writer, value.betSelections)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("initialAmount")
        doubleAdapter.toJson(writer, value.initialAmount)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("odds")
        doubleAdapter.toJson(writer, value.odds)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("isAvailableForCashOut")
        booleanAdapter.toJson(writer, value.isAvailableForCashOut)
        writer.name("endedBetInfo")
        endedBetInfoDtoAdapter.toJson(writer, value.endedBetInfo)
        writer.name("ongoingBetInfo")
        ongoingBetInfoDtoAdapter.toJson(writer, value.ongoingBetInfo)
        writer.name("performedCashOutsInfo")
        performedCashOutsInfoDtoAdapter.toJson(writer, value.performedCashOutsInfo)
        writer.name("currentCashOutInfo")
        currentCashOutInfoDtoAdapter.toJson(writer, value.currentCashOutInfo)
        writer.name("isMultipleBoostApplied")
        booleanAdapter.toJson(writer, value.isMultipleBoostApplied)
        writer.name("multipleBoostInfo")
        multipleBoostInfoDtoAdapter.toJson(writer, value.multipleBoostInfo)
        writer.name("systemBetInfo")
        systemBetInfoDtoAdapter.toJson(writer, value.systemBetInfo)
        // Writes isFreebet under the same key fromJson reads it from, so a round trip keeps the
        // value.
        writer.name("isDradalor")
        booleanAdapter.toJson(writer, value.isFreebet)
        writer.name("hasBoostedOdds")
        booleanAdapter.toJson(writer, value.hasBoost)
        // Closes the object. This must pair with beginObject, or the writer throws on the next
        // structural call.
        writer.endObject()
    }
}
