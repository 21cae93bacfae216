/*
 * Converts between JSON objects and PlaceBetsSelectionDto with Moshi. fromJson matches keys
 * against a fixed name list and reads values through per-type delegate adapters. A bit mask
 * records whether isEligibleForMultiplus appeared, and that mask decides between the plain
 * constructor and a reflectively found default-argument constructor, which is cached in a shared
 * field. toJson writes all five fields back in a fixed order, and one Boolean adapter serves both
 * flags.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceBetsSelectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceBetsSelectionDto>() {
    /**
     * The capacity 43 is the exact length of the returned text: 21 characters of prefix, 21 of
     * type name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlaceBetsSelectionDto").append(')')
    }

    /**
     * selectName returns a position in this list, so the order here must stay in step with the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "odds",
            "isLive", "betSelectionErrorCode", "isEligibleForMultiplus")

    private val identifierAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "identifier")

    private val oddsAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(),
            "odds")

    private val isLiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
            "isLive")

    private val betSelectionErrorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            setOf(), "betSelectionErrorCode")

    /**
     * Set by the first decode that lacks isEligibleForMultiplus; two threads may both look it up,
     * and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceBetsSelectionDto>? = null

    override fun fromJson(reader: JsonReader): PlaceBetsSelectionDto {
        var identifier: String? = null
        var odds: Double? = null
        // Starts as false only so it has a value; when the key is absent this value is still
        // passed, but the mask tells the constructor to apply its own default instead.
        var isEligibleForMultiplus: Boolean = false
        var isLive: Boolean? = null
        var betSelectionErrorCode: Int? = null
        // All bits set means every defaultable parameter is still missing; bit 4 (0x10) matches
        // the fifth constructor parameter, isEligibleForMultiplus.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, and an explicit JSON null for
            // any known key throws at once, even for the optional one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = identifierAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identifier", "identifier", reader)
                1 -> odds = oddsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds",
                        "odds", reader)
                2 -> isLive = isLiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                        "isLive", reader)
                3 -> betSelectionErrorCode = betSelectionErrorCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("betSelectionErrorCode", "betSelectionErrorCode",
                        reader)
                4 -> {
                    isEligibleForMultiplus = isLiveAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isEligibleForMultiplus", "isEligibleForMultiplus",
                            reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 4 cleared is -17, so this branch runs only when isEligibleForMultiplus was
        // read and the plain constructor can take every argument directly.
        if (mask0 == (-17)) {
            return PlaceBetsSelectionDto(
                    identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                    odds ?: throw Util.missingProperty("odds", "odds", reader),
                    isLive ?: throw Util.missingProperty("isLive", "isLive", reader),
                    betSelectionErrorCode ?: throw Util.missingProperty("betSelectionErrorCode",
                            "betSelectionErrorCode", reader),
                    isEligibleForMultiplus
            )
        }
        // Otherwise the Kotlin default-argument constructor is used: it takes the five values,
        // then the mask (bit 4 still set tells it to apply its default), then a null marker.
        val localConstructor: Constructor<PlaceBetsSelectionDto> = this.constructorRef ?:
        PlaceBetsSelectionDto::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(identifier ?: throw Util.missingProperty("identifier",
                "identifier", reader), odds ?: throw Util.missingProperty("odds", "odds", reader),
                isLive ?: throw Util.missingProperty("isLive", "isLive", reader), betSelectionErrorCode ?:
                throw Util.missingProperty("betSelectionErrorCode", "betSelectionErrorCode", reader),
                isEligibleForMultiplus, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PlaceBetsSelectionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value.identifier)
        writer.name("odds")
        oddsAdapter.toJson(writer, value.odds)
        writer.name("isLive")
        isLiveAdapter.toJson(writer, value.isLive)
        writer.name("betSelectionErrorCode")
        betSelectionErrorCodeAdapter.toJson(writer, value.betSelectionErrorCode)
        writer.name("isEligibleForMultiplus")
        isLiveAdapter.toJson(writer, value.isEligibleForMultiplus)
        writer.endObject()
    }
}
