/*
 * Converts between JSON objects and PlaceBetsRequestDto in both directions using Moshi. fromJson
 * reads keys in any order into local nullable values and delegates each value to a per-field
 * adapter built once in the constructor. It then calls either the primary constructor or a cached
 * synthetic constructor that fills in defaults. A bit mask records which defaulted fields were
 * actually present and chooses between the two. toJson writes the six keys in a fixed order with
 * the same field adapters.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceBetsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceBetsRequestDto>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches 0 to 5 in fromJson. The JSON key "isDradalor" feeds the property
     * isFreebet.
     */
    private val options = JsonReader.Options.of(
        "betSelections",
        "systemBetInfo",
        "amount",
        "tokenDelay",
        "multipleBoostId",
        "isDradalor"
    )

    /**
     * The parameterized List type makes Moshi decode each element with the PlaceBetsSelectionDto
     * adapter.
     */
    private val betSelectionsAdapter: JsonAdapter<List<PlaceBetsSelectionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaceBetsSelectionDto::class.java
            ),
            emptySet(),
            "betSelections"
        )

    private val systemBetInfoAdapter: JsonAdapter<SystemBetInfoDto?> =
        moshi.adapter(
            SystemBetInfoDto::class.java,
            emptySet(),
            "systemBetInfo"
        )

    private val amountAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "amount"
        )

    private val tokenDelayAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tokenDelay"
        )

    /**
     * javaObjectType requests the boxed Long, so a JSON null can be held as null.
     */
    private val multipleBoostIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "multipleBoostId"
        )

    private val isFreebetAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isDradalor"
        )

    /**
     * Holds the reflective defaults constructor once it has been looked up, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceBetsRequestDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlaceBetsRequestDto)"

    override fun fromJson(reader: JsonReader): PlaceBetsRequestDto {
        var betSelections: List<PlaceBetsSelectionDto>? = null
        var systemBetInfo: SystemBetInfoDto? = null
        var amount: Double? = null
        var tokenDelay: String? = null
        var multipleBoostId: Long? = null
        var isFreebet: Boolean? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // Required field: an explicit JSON null throws here, and an absent key throws
                // missingProperty after the object ends.
                0 -> betSelections = betSelectionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("betSelections", "betSelections", reader)

                1 -> {
                    systemBetInfo = systemBetInfoAdapter.fromJson(reader)
                    // Bit 1 is the constructor position of systemBetInfo. Clearing it makes the
                    // constructor keep the value that was read, even null, instead of its default.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> amount = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                3 -> {
                    tokenDelay = tokenDelayAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    multipleBoostId = multipleBoostIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> isFreebet = isFreebetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDradalor", "isDradalor", reader)

                -1 -> {
                    // Unknown keys, and their values however deeply nested, are skipped so extra
                    // server fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1, clearing bits 1, 3 and 4 gives -1 - 2 - 8 - 16 = -27. That value means
        // systemBetInfo, tokenDelay and multipleBoostId were all present, so the plain constructor
        // can be used.
        if (mask0 == -27) {
            // All parameters with default values were present
            return PlaceBetsRequestDto(
                betSelections = betSelections
                    ?: throw Util.missingProperty("betSelections", "betSelections", reader),
                systemBetInfo = systemBetInfo,
                amount = amount
                    ?: throw Util.missingProperty("amount", "amount", reader),
                tokenDelay = tokenDelay,
                multipleBoostId = multipleBoostId,
                isFreebet = isFreebet
                    ?: throw Util.missingProperty("isDradalor", "isDradalor", reader)
            )
        }

        // Missing parameters get their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<PlaceBetsRequestDto> = this.constructorRef
            ?: PlaceBetsRequestDto::class.java.getDeclaredConstructor(
                List::class.java,
                SystemBetInfoDto::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The two trailing arguments are the mask and the marker slot. Each set bit tells the
        // synthetic constructor to use that parameter's default. For example, mask -25 (bit 3
        // still set) means tokenDelay was absent.
        return localConstructor.newInstance(
            betSelections
                ?: throw Util.missingProperty("betSelections", "betSelections", reader),
            systemBetInfo,
            amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            tokenDelay,
            multipleBoostId,
            isFreebet
                ?: throw Util.missingProperty("isDradalor", "isDradalor", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceBetsRequestDto?) {
        // This adapter does not accept null itself; the nullSafe wrapper is needed for nullable
        // values.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All six keys are always written in this order. Null values are passed through to their
        // field adapters unchanged.
        writer.beginObject()
        writer.name("betSelections")
        betSelectionsAdapter.toJson(writer, value.betSelections)

        writer.name("systemBetInfo")
        systemBetInfoAdapter.toJson(writer, value.systemBetInfo)

        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)

        writer.name("tokenDelay")
        tokenDelayAdapter.toJson(writer, value.tokenDelay)

        writer.name("multipleBoostId")
        multipleBoostIdAdapter.toJson(writer, value.multipleBoostId)

        writer.name("isDradalor")
        isFreebetAdapter.toJson(writer, value.isFreebet)

        writer.endObject()
    }
}
