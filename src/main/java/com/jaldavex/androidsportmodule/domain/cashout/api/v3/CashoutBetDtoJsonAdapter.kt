/*
 * Converts `CashoutBetDto` to and from JSON objects whose keys are mostly short wire names.
 * Reading matches each key against `options` and decodes the value with one of the type adapters
 * fetched from the given Moshi instance. A bit mask records which keys appeared, and it chooses
 * between the plain constructor and the Kotlin defaults constructor, which is looked up once and
 * then cached. Writing emits every property under the same key list, in the same order.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3

import com.jaldavex.data.cashout.evtavio.v3.EndedBetInfoDto
import com.jaldavex.data.cashout.evtavio.v3.OngoingBetInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CashoutBetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CashoutBetDto>() {

    /**
     * The position of each key here is the index `selectName` returns, so it picks both the `when`
     * branch and the mask bit that branch clears. For example, index 13 "de" fills `details`, and
     * index 26 "isMultipleBonusApplied" fills `isMultiplusApplied`. Reordering this list means
     * renumbering the branches and their masks together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "p",
        "s",
        "csr",
        "scsr",
        "fmra",
        "cal",
        "isCashOutAmountLimitedByPotentialWinning",
        "cco",
        "pa",
        "mi",
        "ma",
        "d",
        "c",
        "de",
        "ci",
        "id",
        "isLive",
        "date",
        "dateUk",
        "reference",
        "stake",
        "initialStake",
        "odds",
        "potentialWinnings",
        "endedBetInfo",
        "ongoingBetInfo",
        "isMultipleBonusApplied"
    )

    /**
     * One adapter serves every boolean key ("p", "s", "fmra", "cal", "pa", "d", "c", "isLive" and
     * others). It is typed `Boolean?` so that null values reach the nullable properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet<Annotation>(),
        "isPreliveOnLive"
    )

    /**
     * Shared by "csr" and "scsr", both decoded into nullable `Int` values.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "cashOutSuspendingReason"
    )

    /**
     * Shared by every decimal key: "cco", "mi", "ma", "stake", "initialStake", "odds" and
     * "potentialWinnings".
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "maxCashOutCurrentOdds"
    )

    /**
     * Decodes the "de" array into `details`, with element conversion left to whatever adapter
     * Moshi resolves for `CashoutBetDetailsDto`.
     */
    private val detailsListAdapter: JsonAdapter<List<CashoutBetDetailsDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CashoutBetDetailsDto::class.java
        ), emptySet(), "details"
    )

    /**
     * Shared by "ci" and "reference".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "ci"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "id"
    )

    /**
     * Used for both "date" and "dateUk". It is resolved from the Moshi instance, so their wire
     * format comes from whichever `Date` adapter that instance has registered.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "date"
    )

    private val endedBetInfoAdapter: JsonAdapter<EndedBetInfoDto> = moshi.adapter(
        EndedBetInfoDto::class.java,
        emptySet(),
        "endedBetInfo"
    )

    private val ongoingBetInfoAdapter: JsonAdapter<OngoingBetInfoDto> = moshi.adapter(
        OngoingBetInfoDto::class.java, emptySet(),
        "ongoingBetInfo"
    )

    /**
     * Caches the defaults constructor after its first reflective lookup. If two threads race, both
     * may look it up, and whichever result is written last stays.
     */
    @Volatile
    private var constructorRef: Constructor<CashoutBetDto>? = null
    /**
     * Fills one local per property in a single pass over the object; keys may come in any order. A
     * duplicated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CashoutBetDto {
        var isPreliveOnLive: Boolean? = null
        var isSuspended: Boolean? = null
        var cashOutSuspendingReason: Int? = null
        var simpleCashOutSuspendingReason: Int? = null
        var isFixedMarginRuleApplied: Boolean? = null
        var isCashOutAmountLimitedByStakeAmount: Boolean? = null
        var isCashOutAmountLimitedByPotentialWinning: Boolean? = null
        var maxCashOutCurrentOdds: Double? = null
        var isPartialCashoutAllowed: Boolean? = null
        var minimumCashOutable: Double? = null
        var maximumCashOutable: Double? = null
        var hasDonePartialCashout: Boolean? = null
        var isCashBack: Boolean? = null
        var details: List<CashoutBetDetailsDto>? = null
        var ci: String? = null
        var id: Long? = null
        var isLive: Boolean? = null
        var date: Date? = null
        var dateUk: Date? = null
        var reference: String? = null
        var stake: Double? = null
        var initialStake: Double? = null
        var odds: Double? = null
        var potentialWinnings: Double? = null
        var endedBetInfo: EndedBetInfoDto? = null
        var ongoingBetInfo: OngoingBetInfoDto? = null
        var isMultiplusApplied: Boolean? = null
        // Starts with every bit set. Bit i is cleared when the key at index i of `options` is
        // read, so a set bit later means "use the constructor default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in `options`, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // -2 is ~1, which clears bit 0. Each later branch uses ~(1 shl i) for its
                    // index i; for example, -3 clears bit 1 and -5 clears bit 2.
                    mask = mask and -2
                    isPreliveOnLive = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    mask = mask and -3
                    isSuspended = booleanAdapter.fromJson(reader)
                }

                2 -> {
                    mask = mask and -5
                    cashOutSuspendingReason = integerAdapter.fromJson(reader)
                }

                3 -> {
                    mask = mask and -9
                    simpleCashOutSuspendingReason = integerAdapter.fromJson(reader)
                }

                4 -> {
                    mask = mask and -17
                    isFixedMarginRuleApplied = booleanAdapter.fromJson(reader)
                }

                5 -> {
                    mask = mask and -33
                    isCashOutAmountLimitedByStakeAmount = booleanAdapter.fromJson(reader)
                }

                6 -> {
                    mask = mask and -65
                    isCashOutAmountLimitedByPotentialWinning = booleanAdapter.fromJson(reader)
                }

                7 -> {
                    mask = mask and -129
                    maxCashOutCurrentOdds = doubleAdapter.fromJson(reader)
                }

                8 -> {
                    mask = mask and -257
                    isPartialCashoutAllowed = booleanAdapter.fromJson(reader)
                }

                9 -> {
                    mask = mask and -513
                    minimumCashOutable = doubleAdapter.fromJson(reader)
                }

                10 -> {
                    mask = mask and -1025
                    maximumCashOutable = doubleAdapter.fromJson(reader)
                }

                11 -> {
                    mask = mask and -2049
                    hasDonePartialCashout = booleanAdapter.fromJson(reader)
                }

                12 -> {
                    mask = mask and -4097
                    isCashBack = booleanAdapter.fromJson(reader)
                }

                13 -> {
                    mask = mask and -8193
                    // A key present with a JSON null still clears its bit, so an explicit null
                    // replaces the constructor default instead of falling back to it.
                    details = detailsListAdapter.fromJson(reader)
                }

                14 -> {
                    mask = mask and -16385
                    ci = stringAdapter.fromJson(reader)
                }

                15 -> {
                    mask = mask and -32769
                    id = longAdapter.fromJson(reader)
                }

                16 -> {
                    mask = mask and -65537
                    isLive = booleanAdapter.fromJson(reader)
                }

                17 -> {
                    mask = mask and -131073
                    date = dateAdapter.fromJson(reader)
                }

                18 -> {
                    mask = mask and -262145
                    dateUk = dateAdapter.fromJson(reader)
                }

                19 -> {
                    mask = mask and -524289
                    reference = stringAdapter.fromJson(reader)
                }

                20 -> {
                    mask = mask and -1048577
                    stake = doubleAdapter.fromJson(reader)
                }

                21 -> {
                    mask = mask and -2097153
                    initialStake = doubleAdapter.fromJson(reader)
                }

                22 -> {
                    mask = mask and -4194305
                    odds = doubleAdapter.fromJson(reader)
                }

                23 -> {
                    mask = mask and -8388609
                    potentialWinnings = doubleAdapter.fromJson(reader)
                }

                24 -> {
                    mask = mask and -16777217
                    endedBetInfo = endedBetInfoAdapter.fromJson(reader)
                }

                25 -> {
                    mask = mask and -33554433
                    ongoingBetInfo = ongoingBetInfoAdapter.fromJson(reader)
                }

                26 -> {
                    // -67108865 is ~(1 shl 26), the last of the 27 bits.
                    mask = mask and -67108865
                    isMultiplusApplied = booleanAdapter.fromJson(reader)
                }

                else -> {
                    // Unknown keys are consumed name and value together, so extra fields in the
                    // payload are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -134217728 is -(2^27): bits 0 through 26 are all cleared, so all 27 keys were seen and
        // the plain constructor receives every value.
        if (mask == -134217728) {
            return CashoutBetDto(
                isPreliveOnLive,
                isSuspended,
                cashOutSuspendingReason,
                simpleCashOutSuspendingReason,
                isFixedMarginRuleApplied,
                isCashOutAmountLimitedByStakeAmount,
                isCashOutAmountLimitedByPotentialWinning,
                maxCashOutCurrentOdds,
                isPartialCashoutAllowed,
                minimumCashOutable,
                maximumCashOutable,
                hasDonePartialCashout,
                isCashBack,
                details,
                ci,
                id,
                isLive,
                date,
                dateUk,
                reference,
                stake,
                initialStake,
                odds,
                potentialWinnings,
                endedBetInfo,
                ongoingBetInfo,
                isMultiplusApplied
            )
        } else {
            // Reached when any key was missing. For example, if only "p" and "s" arrived, the mask
            // is -1 and -2 and -3 = -4, so parameters 2 to 26 take their declared defaults.
            var constructor = constructorRef
            if (constructor == null) {
                // The Kotlin-generated defaults constructor takes the 27 boxed parameters, then an
                // `Int` mask, then a `DefaultConstructorMarker`. This parameter list must match
                // the property types and order exactly, or the lookup throws.
                constructor = CashoutBetDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Date::class.java,
                    Date::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    EndedBetInfoDto::class.java,
                    OngoingBetInfoDto::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Set bits in `mask` tell the constructor which arguments to ignore in favour of
            // defaults. The trailing null fills the marker slot.
            return constructor!!.newInstance(
                isPreliveOnLive,
                isSuspended,
                cashOutSuspendingReason,
                simpleCashOutSuspendingReason,
                isFixedMarginRuleApplied,
                isCashOutAmountLimitedByStakeAmount,
                isCashOutAmountLimitedByPotentialWinning,
                maxCashOutCurrentOdds,
                isPartialCashoutAllowed,
                minimumCashOutable,
                maximumCashOutable,
                hasDonePartialCashout,
                isCashBack,
                details,
                ci,
                id,
                isLive,
                date,
                dateUk,
                reference,
                stake,
                initialStake,
                odds,
                potentialWinnings,
                endedBetInfo,
                ongoingBetInfo,
                isMultiplusApplied,
                mask,
                null
            )
        }
    }

    /**
     * Null is rejected here; callers needing nullable output wrap this adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: CashoutBetDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, in the same key order as `options`, so output read back
            // by `fromJson` clears every mask bit.
            writer.beginObject()
            writer.name("p")
            booleanAdapter.toJson(writer, value.isPreliveOnLive)
            writer.name("s")
            booleanAdapter.toJson(writer, value.isSuspended)
            writer.name("csr")
            integerAdapter.toJson(writer, value.cashOutSuspendingReason)
            writer.name("scsr")
            integerAdapter.toJson(writer, value.simpleCashOutSuspendingReason)
            writer.name("fmra")
            booleanAdapter.toJson(writer, value.isFixedMarginRuleApplied)
            writer.name("cal")
            booleanAdapter.toJson(writer, value.isCashOutAmountLimitedByStakeAmount)
            writer.name("isCashOutAmountLimitedByPotentialWinning")
            booleanAdapter.toJson(writer, value.isCashOutAmountLimitedByPotentialWinning)
            writer.name("cco")
            doubleAdapter.toJson(writer, value.maxCashOutCurrentOdds)
            writer.name("pa")
            booleanAdapter.toJson(writer, value.isPartialCashoutAllowed)
            writer.name("mi")
            doubleAdapter.toJson(writer, value.minimumCashOutable)
            writer.name("ma")
            doubleAdapter.toJson(writer, value.maximumCashOutable)
            writer.name("d")
            booleanAdapter.toJson(writer, value.hasDonePartialCashout)
            writer.name("c")
            booleanAdapter.toJson(writer, value.isCashBack)
            writer.name("de")
            detailsListAdapter.toJson(writer, value.details)
            writer.name("ci")
            stringAdapter.toJson(writer, value.ci)
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("isLive")
            booleanAdapter.toJson(writer, value.isLive)
            writer.name("date")
            dateAdapter.toJson(writer, value.date)
            writer.name("dateUk")
            dateAdapter.toJson(writer, value.dateUk)
            writer.name("reference")
            stringAdapter.toJson(writer, value.reference)
            writer.name("stake")
            doubleAdapter.toJson(writer, value.stake)
            writer.name("initialStake")
            doubleAdapter.toJson(writer, value.initialStake)
            writer.name("odds")
            doubleAdapter.toJson(writer, value.odds)
            writer.name("potentialWinnings")
            doubleAdapter.toJson(writer, value.potentialWinnings)
            writer.name("endedBetInfo")
            endedBetInfoAdapter.toJson(writer, value.endedBetInfo)
            writer.name("ongoingBetInfo")
            ongoingBetInfoAdapter.toJson(writer, value.ongoingBetInfo)
            // The wire key and the property name differ here; both must change together with entry
            // 26 of `options`.
            writer.name("isMultipleBonusApplied")
            booleanAdapter.toJson(writer, value.isMultiplusApplied)
            writer.endObject()
            return
        }
    }

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(CashoutBetDto)": 21 + 13 + 1.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("CashoutBetDto")
            append(')')
        }
}
