/*
 * Converts JSON objects to AppliedBetBonusInfoDto and back for Moshi. Reading walks the object
 * once and matches each key against a fixed name table. It decodes each value with one of seven
 * nested adapters and clears a bit in a mask for every known key it sees. When all sixteen keys
 * were present it calls the constructor directly. Otherwise it calls Kotlin's defaulting
 * constructor through a cached reflective handle, so missing properties take their declared
 * defaults. Writing emits all sixteen keys in the same order.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AppliedBetBonusInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppliedBetBonusInfoDto>() {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * use those positions 0 to 15. Adding or moving a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("multipleBoostId",
        "minOdds", "minNbSelection", "maxNbSelection", "percentages", "status", "creationDate",
        "startDate", "endDate", "suspendDate", "countryCode", "isGrossWinnings",
        "isBonusPercentLadder", "maxBoostAmount", "maxBoostAmountCurrencyCode",
        "notEligibleSelectionNullifiesAllBoost")

    /**
     * The string argument only names a property for Moshi's error messages. Several adapters here
     * serve more than one property yet carry just the first name, such as the Double adapter for
     * both minOdds and maxBoostAmount.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "multipleBoostId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "minOdds")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minNbSelection")

    /**
     * Built from the parameterized type List<PercentageDto>, so Moshi decodes each element with
     * whatever adapter it resolves for PercentageDto.
     */
    private val nullableListOfPercentageDtoAdapter: JsonAdapter<List<PercentageDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PercentageDto::class.java),
            emptySet(), "percentages")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "creationDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGrossWinnings")

    @Volatile
    private var constructorRef: Constructor<AppliedBetBonusInfoDto>? = null

    override fun fromJson(reader: JsonReader): AppliedBetBonusInfoDto {
        var multipleBoostId: Long? = null
        var minOdds: Double? = null
        var minNbSelection: Int? = null
        var maxNbSelection: Int? = null
        var percentages: List<PercentageDto>? = null
        var status: Int? = null
        var creationDate: Date? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var suspendDate: Date? = null
        var countryCode: String? = null
        var isGrossWinnings: Boolean? = null
        var isBonusPercentLadder: Boolean? = null
        var maxBoostAmount: Double? = null
        var maxBoostAmountCurrencyCode: String? = null
        var notEligibleSelectionNullifiesAllBoost: Boolean? = null
        // Starts with all 32 bits set, and each known key clears its own bit among the low 16, so
        // a bit still set later means that property was absent. A key present with a JSON null
        // still clears its bit. A repeated key overwrites the earlier value without changing the
        // mask further.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Index n clears bit n, here bit 0 for index 0. That matches each property's
                // parameter position in the defaulting constructor.
                0 -> { multipleBoostId = nullableLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { minOdds = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { minNbSelection = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { maxNbSelection = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { percentages = nullableListOfPercentageDtoAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { status = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { creationDate = nullableDateAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { startDate = nullableDateAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { endDate = nullableDateAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { suspendDate = nullableDateAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { countryCode = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { isGrossWinnings = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { isBonusPercentLadder = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { maxBoostAmount = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { maxBoostAmountCurrencyCode = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { notEligibleSelectionNullifiesAllBoost = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
            }
        }
        reader.endObject()
        // Clearing all sixteen low bits leaves 0xFFFF0000, which means every key appeared, so the
        // plain constructor is called. Example: JSON with only minOdds and status clears bits 1
        // and 5, giving 0xFFFFFFDD, which takes the reflective branch.
        return if (mask == 0xFFFF0000.toInt()) {
            AppliedBetBonusInfoDto(multipleBoostId = multipleBoostId, minOdds = minOdds,
                minNbSelection = minNbSelection, maxNbSelection = maxNbSelection,
                percentages = percentages, status = status, creationDate = creationDate,
                startDate = startDate, endDate = endDate, suspendDate = suspendDate,
                countryCode = countryCode, isGrossWinnings = isGrossWinnings,
                isBonusPercentLadder = isBonusPercentLadder, maxBoostAmount = maxBoostAmount,
                maxBoostAmountCurrencyCode = maxBoostAmountCurrencyCode,
                notEligibleSelectionNullifiesAllBoost = notEligibleSelectionNullifiesAllBoost)
        } else {
            // Looks up Kotlin's synthetic constructor for default arguments. Its parameters are
            // the sixteen property types in declaration order, then an int mask and a
            // DefaultConstructorMarker. The types must match the data class exactly, or the lookup
            // throws NoSuchMethodException.
            val ctor = constructorRef ?: AppliedBetBonusInfoDto::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                Date::class.java, Date::class.java, Date::class.java, Date::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passes the mask so every parameter whose bit is still set gets its declared default,
            // which is null here; the value read for such a parameter is ignored. The final null
            // fills the marker slot.
            ctor.newInstance(
                multipleBoostId, minOdds, minNbSelection, maxNbSelection, percentages, status,
                creationDate, startDate, endDate, suspendDate, countryCode, isGrossWinnings,
                isBonusPercentLadder, maxBoostAmount, maxBoostAmountCurrencyCode,
                notEligibleSelectionNullifiesAllBoost, mask, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: AppliedBetBonusInfoDto?) {
        // This adapter rejects a null object itself, so a caller holding a nullable value must
        // wrap it with nullSafe(), which handles null before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the name table, even when its property is
        // null. What a null property then produces is left to its nested adapter and the writer.
        writer.beginObject()
        writer.name("multipleBoostId")
        nullableLongAdapter.toJson(writer, value.multipleBoostId)
        writer.name("minOdds")
        nullableDoubleAdapter.toJson(writer, value.minOdds)
        writer.name("minNbSelection")
        nullableIntAdapter.toJson(writer, value.minNbSelection)
        writer.name("maxNbSelection")
        nullableIntAdapter.toJson(writer, value.maxNbSelection)
        writer.name("percentages")
        nullableListOfPercentageDtoAdapter.toJson(writer, value.percentages)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("creationDate")
        nullableDateAdapter.toJson(writer, value.creationDate)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)
        writer.name("suspendDate")
        nullableDateAdapter.toJson(writer, value.suspendDate)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("isGrossWinnings")
        nullableBooleanAdapter.toJson(writer, value.isGrossWinnings)
        writer.name("isBonusPercentLadder")
        nullableBooleanAdapter.toJson(writer, value.isBonusPercentLadder)
        writer.name("maxBoostAmount")
        nullableDoubleAdapter.toJson(writer, value.maxBoostAmount)
        writer.name("maxBoostAmountCurrencyCode")
        nullableStringAdapter.toJson(writer, value.maxBoostAmountCurrencyCode)
        writer.name("notEligibleSelectionNullifiesAllBoost")
        nullableBooleanAdapter.toJson(writer, value.notEligibleSelectionNullifiesAllBoost)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppliedBetBonusInfoDto)"
}
