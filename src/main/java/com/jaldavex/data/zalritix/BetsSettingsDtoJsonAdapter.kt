/*
 * Converts BetsSettingsDto to and from JSON with Moshi, reading the thirty names in options from a
 * JSON object and writing them back in the same order. fromJson maps each key to its index in
 * options, decodes the value with an adapter shared by all properties of that type, and records in
 * a bitmask which properties were present. When every defaultable property was present it calls
 * the constructor directly. Otherwise it looks up, caches and invokes the constructor that takes
 * the mask, so absent properties get their declared defaults. combinedBetMaximumOdds is the only
 * property that must be present and non-null.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class BetsSettingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetsSettingsDto>() {

    @Volatile
    private var constructorRef: Constructor<BetsSettingsDto>? = null

    /**
     * The index of each name is its case number in fromJson and, for every index except 26, the
     * mask bit that case clears. Reordering or inserting names here must be matched in the when
     * branches, the mask constants and the final mask check.
     */
    private val options = JsonReader.Options.of(
        "minimumOddsLimit",
        "maximumOddsLimit",
        "minimumOddsLimitLive",
        "minimumStakeAmount",
        "maximumPreLiveStakeAmount",
        "maximumLiveStakeAmount",
        "maximumNumberOfStakes",
        "oddsFormat",
        "oddsSeparator",
        "appliedBetBonusInfo",
        "preLiveRefreshTimePeriodInSeconds",
        "liveRefreshTimePeriodInSeconds",
        "generalRefreshTimePeriodInSeconds",
        "preLiveMatchRefreshTimePeriodInSeconds",
        "cashOutRefreshTimeInSeconds",
        "maximumPotentialWinningsLimit",
        "couldHaveBetRestrictions",
        "bettingPermission",
        "areSystemBetsAvailable",
        "isColossusAvailable",
        "colossusUrl",
        "isCashoutEnabled",
        "isHasCashoutOffer",
        "numberOfBetsEligibleForCashout",
        "isStreamingAvailable",
        "isNewCalendarPageAvailable",
        "combinedBetMaximumOdds",
        "isDradalorEnabled",
        "dradalorMode",
        "isPrematchAndLiveMultipleEnabled",
    )

    /**
     * This boxed, nullable adapter is shared by all four Double? properties, so a JSON null
     * decodes to null instead of failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "minimumOddsLimit"
    )
    /**
     * Shared by the nine Float? properties. A JSON number such as 2.5 is read as a Float, so
     * values beyond Float precision are rounded.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "maximumPreLiveStakeAmount"
    )
    /**
     * Only maximumNumberOfStakes uses this adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "maximumNumberOfStakes"
    )
    /**
     * Shared by oddsFormat, oddsSeparator, colossusUrl and freebetMode.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "oddsFormat"
    )
    private val appliedBetBonusInfoAdapter: JsonAdapter<AppliedBetBonusInfoDto?> = moshi.adapter(
        AppliedBetBonusInfoDto::class.java,
        emptySet(),
        "appliedBetBonusInfo"
    )
    /**
     * Shared by the nine Boolean? properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "couldHaveBetRestrictions"
    )
    private val bettingPermissionAdapter: JsonAdapter<BettingPermissionDto?> = moshi.adapter(
        BettingPermissionDto::class.java,
        emptySet(),
        "bettingPermission"
    )
    /**
     * Double::class.java is the primitive double type, so unlike doubleAdapter this adapter is
     * non-nullable.
     */
    private val combinedBetMaximumOddsAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "combinedBetMaximumOdds"
    )

    override fun fromJson(reader: JsonReader): BetsSettingsDto {
        // Each property that was read clears its bit; bits still set make the constructor use its default value.
        var mask0 = -1
        // Every local starts null, so only mask0 shows whether a key was seen. A key sent as JSON
        // null stores null and still clears its bit, which means the property ends up null rather
        // than taking its default.
        var minimumOddsLimit: Double? = null
        var maximumOddsLimit: Double? = null
        var minimumOddsLimitLive: Double? = null
        var minimumStakeAmount: Double? = null
        var maximumPreLiveStakeAmount: Float? = null
        var maximumLiveStakeAmount: Float? = null
        var maximumNumberOfStakes: Int? = null
        var oddsFormat: String? = null
        var oddsSeparator: String? = null
        var appliedBetBonusInfo: AppliedBetBonusInfoDto? = null
        var preLiveRefreshTimePeriodInSeconds: Float? = null
        var liveRefreshTimePeriodInSeconds: Float? = null
        var generalRefreshTimePeriodInSeconds: Float? = null
        var preLiveMatchRefreshTimePeriodInSeconds: Float? = null
        var cashOutRefreshTimeInSeconds: Float? = null
        var maximumPotentialWinningsLimit: Float? = null
        var couldHaveBetRestrictions: Boolean? = null
        var bettingPermission: BettingPermissionDto? = null
        var areSystemBetsAvailable: Boolean? = null
        var isColossusAvailable: Boolean? = null
        var colossusUrl: String? = null
        var isCashoutEnabled: Boolean? = null
        var isHasCashoutOffer: Boolean? = null
        var numberOfBetsEligibleForCashout: Float? = null
        var isStreamingAvailable: Boolean? = null
        var isNewCalendarPageAvailable: Boolean? = null
        // Stays nullable so that a missing key can be detected after the loop and reported with
        // missingProperty.
        var combinedBetMaximumOdds: Double? = null
        // Filled from the "isDradalorEnabled" key (index 27). freebetMode below is filled from
        // "dradalorMode" (index 28).
        var isFreebetEnabled: Boolean? = null
        var freebetMode: String? = null
        var isPrematchAndLiveMultipleEnabled: Boolean? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. The mask is
        // unaffected because clearing a bit twice changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimumOddsLimit = doubleAdapter.fromJson(reader)
                    // Case n clears bit n. For example, 0xfffffffe is all ones except bit 0, and
                    // 0xfffffffd is all ones except bit 1.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    maximumOddsLimit = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    minimumOddsLimitLive = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    minimumStakeAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    maximumPreLiveStakeAmount = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maximumLiveStakeAmount = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    maximumNumberOfStakes = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    oddsFormat = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    oddsSeparator = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    appliedBetBonusInfo = appliedBetBonusInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    preLiveRefreshTimePeriodInSeconds = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    liveRefreshTimePeriodInSeconds = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    generalRefreshTimePeriodInSeconds = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    preLiveMatchRefreshTimePeriodInSeconds = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    cashOutRefreshTimeInSeconds = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    maximumPotentialWinningsLimit = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    couldHaveBetRestrictions = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    bettingPermission = bettingPermissionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    areSystemBetsAvailable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    isColossusAvailable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    colossusUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isCashoutEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    isHasCashoutOffer = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    numberOfBetsEligibleForCashout = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isStreamingAvailable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    isNewCalendarPageAvailable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                // Unlike the other cases, this one clears no mask bit, because the property has no
                // default. A null decoded value is rejected at once with unexpectedNull.
                26 -> combinedBetMaximumOdds =
                    combinedBetMaximumOddsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "combinedBetMaximumOdds",
                        "combinedBetMaximumOdds",
                        reader
                    )
                // The mask constant is 0xf7ffffff, which clears bit 27. Bit 26 is skipped because
                // combinedBetMaximumOdds never uses it.
                27 -> {
                    isFreebetEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    freebetMode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    isPrematchAndLiveMultipleEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                -1 -> {
                    // Both the name and its value are consumed so that the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the end of the object, so this must run only after hasNext
        // returns false.
        reader.endObject()

        // 0xc4000000 has only bits 26, 30 and 31 set. Bit 26 is never cleared, and bits 30 and 31
        // belong to no property, so equality means all 29 other keys were read. For example, a
        // payload missing only "oddsFormat" leaves bit 7 set, gives 0xc4000080, and takes the
        // reflective path.
        if (mask0 == 0xc4000000.toInt()) {
            // Even when every other key was present, combinedBetMaximumOdds may still be absent,
            // so it is checked here as well.
            return BetsSettingsDto(
                minimumOddsLimit = minimumOddsLimit,
                maximumOddsLimit = maximumOddsLimit,
                minimumOddsLimitLive = minimumOddsLimitLive,
                minimumStakeAmount = minimumStakeAmount,
                maximumPreLiveStakeAmount = maximumPreLiveStakeAmount,
                maximumLiveStakeAmount = maximumLiveStakeAmount,
                maximumNumberOfStakes = maximumNumberOfStakes,
                oddsFormat = oddsFormat,
                oddsSeparator = oddsSeparator,
                appliedBetBonusInfo = appliedBetBonusInfo,
                preLiveRefreshTimePeriodInSeconds = preLiveRefreshTimePeriodInSeconds,
                liveRefreshTimePeriodInSeconds = liveRefreshTimePeriodInSeconds,
                generalRefreshTimePeriodInSeconds = generalRefreshTimePeriodInSeconds,
                preLiveMatchRefreshTimePeriodInSeconds = preLiveMatchRefreshTimePeriodInSeconds,
                cashOutRefreshTimeInSeconds = cashOutRefreshTimeInSeconds,
                maximumPotentialWinningsLimit = maximumPotentialWinningsLimit,
                couldHaveBetRestrictions = couldHaveBetRestrictions,
                bettingPermission = bettingPermission,
                areSystemBetsAvailable = areSystemBetsAvailable,
                isColossusAvailable = isColossusAvailable,
                colossusUrl = colossusUrl,
                isCashoutEnabled = isCashoutEnabled,
                isHasCashoutOffer = isHasCashoutOffer,
                numberOfBetsEligibleForCashout = numberOfBetsEligibleForCashout,
                isStreamingAvailable = isStreamingAvailable,
                isNewCalendarPageAvailable = isNewCalendarPageAvailable,
                combinedBetMaximumOdds = combinedBetMaximumOdds
                    ?: throw Util.missingProperty(
                        "combinedBetMaximumOdds",
                        "combinedBetMaximumOdds",
                        reader
                    ),
                isFreebetEnabled = isFreebetEnabled,
                freebetMode = freebetMode,
                isPrematchAndLiveMultipleEnabled = isPrematchAndLiveMultipleEnabled,
            )
        }

        // The parameter list is the thirty property types in declaration order, followed by an Int
        // mask and Util.DEFAULT_CONSTRUCTOR_MARKER. This matches the constructor Kotlin generates
        // for default arguments. combinedBetMaximumOdds and the mask use primitive types because
        // neither is nullable. A concurrent first call may look the constructor up more than once,
        // and whichever result is stored last is the one reused.
        val localConstructor: Constructor<BetsSettingsDto> = this.constructorRef
            ?: BetsSettingsDto::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                AppliedBetBonusInfoDto::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Boolean::class.javaObjectType,
                BettingPermissionDto::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Float::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Double::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // mask0 tells the constructor which arguments to replace with defaults, and the trailing
        // null fills the marker parameter. If combinedBetMaximumOdds is missing, an exception is
        // thrown before the constructor is invoked.
        return localConstructor.newInstance(
            minimumOddsLimit,
            maximumOddsLimit,
            minimumOddsLimitLive,
            minimumStakeAmount,
            maximumPreLiveStakeAmount,
            maximumLiveStakeAmount,
            maximumNumberOfStakes,
            oddsFormat,
            oddsSeparator,
            appliedBetBonusInfo,
            preLiveRefreshTimePeriodInSeconds,
            liveRefreshTimePeriodInSeconds,
            generalRefreshTimePeriodInSeconds,
            preLiveMatchRefreshTimePeriodInSeconds,
            cashOutRefreshTimeInSeconds,
            maximumPotentialWinningsLimit,
            couldHaveBetRestrictions,
            bettingPermission,
            areSystemBetsAvailable,
            isColossusAvailable,
            colossusUrl,
            isCashoutEnabled,
            isHasCashoutOffer,
            numberOfBetsEligibleForCashout,
            isStreamingAvailable,
            isNewCalendarPageAvailable,
            combinedBetMaximumOdds ?: throw Util.missingProperty(
                "combinedBetMaximumOdds",
                "combinedBetMaximumOdds",
                reader
            ),
            isFreebetEnabled,
            freebetMode,
            isPrematchAndLiveMultipleEnabled,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including nulls. Whether a null appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BetsSettingsDto?) {
        // Rejects a null value instead of writing JSON null. Callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as options, and a few lines below, the write
        // order must stay in step with the keys fromJson accepts.
        writer.beginObject()
        writer.name("minimumOddsLimit")
        doubleAdapter.toJson(writer, value.minimumOddsLimit)

        writer.name("maximumOddsLimit")
        doubleAdapter.toJson(writer, value.maximumOddsLimit)

        writer.name("minimumOddsLimitLive")
        doubleAdapter.toJson(writer, value.minimumOddsLimitLive)

        writer.name("minimumStakeAmount")
        doubleAdapter.toJson(writer, value.minimumStakeAmount)

        writer.name("maximumPreLiveStakeAmount")
        floatAdapter.toJson(writer, value.maximumPreLiveStakeAmount)

        writer.name("maximumLiveStakeAmount")
        floatAdapter.toJson(writer, value.maximumLiveStakeAmount)

        writer.name("maximumNumberOfStakes")
        intAdapter.toJson(writer, value.maximumNumberOfStakes)

        writer.name("oddsFormat")
        stringAdapter.toJson(writer, value.oddsFormat)

        writer.name("oddsSeparator")
        stringAdapter.toJson(writer, value.oddsSeparator)

        writer.name("appliedBetBonusInfo")
        appliedBetBonusInfoAdapter.toJson(writer, value.appliedBetBonusInfo)

        writer.name("preLiveRefreshTimePeriodInSeconds")
        floatAdapter.toJson(writer, value.preLiveRefreshTimePeriodInSeconds)

        writer.name("liveRefreshTimePeriodInSeconds")
        floatAdapter.toJson(writer, value.liveRefreshTimePeriodInSeconds)

        writer.name("generalRefreshTimePeriodInSeconds")
        floatAdapter.toJson(writer, value.generalRefreshTimePeriodInSeconds)

        writer.name("preLiveMatchRefreshTimePeriodInSeconds")
        floatAdapter.toJson(writer, value.preLiveMatchRefreshTimePeriodInSeconds)

        writer.name("cashOutRefreshTimeInSeconds")
        floatAdapter.toJson(writer, value.cashOutRefreshTimeInSeconds)

        writer.name("maximumPotentialWinningsLimit")
        floatAdapter.toJson(writer, value.maximumPotentialWinningsLimit)

        writer.name("couldHaveBetRestrictions")
        booleanAdapter.toJson(writer, value.couldHaveBetRestrictions)

        writer.name("bettingPermission")
        bettingPermissionAdapter.toJson(writer, value.bettingPermission)

        writer.name("areSystemBetsAvailable")
        booleanAdapter.toJson(writer, value.areSystemBetsAvailable)

        writer.name("isColossusAvailable")
        booleanAdapter.toJson(writer, value.isColossusAvailable)

        writer.name("colossusUrl")
        stringAdapter.toJson(writer, value.colossusUrl)

        writer.name("isCashoutEnabled")
        booleanAdapter.toJson(writer, value.isCashoutEnabled)

        writer.name("isHasCashoutOffer")
        booleanAdapter.toJson(writer, value.isHasCashoutOffer)

        writer.name("numberOfBetsEligibleForCashout")
        floatAdapter.toJson(writer, value.numberOfBetsEligibleForCashout)

        writer.name("isStreamingAvailable")
        booleanAdapter.toJson(writer, value.isStreamingAvailable)

        writer.name("isNewCalendarPageAvailable")
        booleanAdapter.toJson(writer, value.isNewCalendarPageAvailable)

        writer.name("combinedBetMaximumOdds")
        // Uses the non-nullable adapter because combinedBetMaximumOdds is a non-null Double.
        combinedBetMaximumOddsAdapter.toJson(writer, value.combinedBetMaximumOdds)

        // isFreebetEnabled and freebetMode are written under the same keys fromJson reads them
        // from, so they survive a round trip.
        writer.name("isDradalorEnabled")
        booleanAdapter.toJson(writer, value.isFreebetEnabled)

        writer.name("dradalorMode")
        stringAdapter.toJson(writer, value.freebetMode)

        writer.name("isPrematchAndLiveMultipleEnabled")
        booleanAdapter.toJson(writer, value.isPrematchAndLiveMultipleEnabled)

        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging that contains no property values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ZalriTixDto"})"
    }
}
