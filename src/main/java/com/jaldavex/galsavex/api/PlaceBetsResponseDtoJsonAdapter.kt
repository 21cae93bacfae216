/*
 * Reads and writes `PlaceBetsResponseDto` by hand with the Moshi streaming API, delegating each
 * value to an adapter created once per Moshi instance. `fromJson` walks the object keys, stores
 * each value in a local and records in a bitmask which of the 13 keys were seen. If every key was
 * present it calls the normal constructor. Otherwise it hands the mask to the Kotlin defaults
 * constructor, which is looked up by reflection and cached. `toJson` writes all 13 keys in a fixed
 * order.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [PlaceBetsResponseDto].
 */
internal class PlaceBetsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceBetsResponseDto>() {

    /**
     * The index of each name here is the `when` branch in `fromJson` and the bit it clears in
     * `mask`, so the order must stay in step with both. `selectName` returns -1 for a name not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stakeId", "reference", "status", "betError", "systemBetInfo", "betPlacedCount",
        "betSelections", "amount", "multipleBoostId", "tokenDelay", "placementDelay",
        "isDradalor", "userSettings"
    )

    /**
     * The boxed type lets the adapter return null for a JSON null, which suits the nullable
     * fields. The primitive-typed adapters below are paired with a `?: throw` in `fromJson`.
     */
    private val stakeIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "stakeId"
    )
    /**
     * Shared with `tokenDelay`, since both fields are `String?`.
     */
    private val referenceAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "reference"
    )
    /**
     * Shared with `multipleBoostId`, since both fields are `Int?`.
     */
    private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "status")
    private val betErrorAdapter: JsonAdapter<BetErrorDto?> = moshi.adapter(
        BetErrorDto::class.java, emptySet(),
        "betError"
    )
    private val systemBetInfoAdapter: JsonAdapter<SystemBetInfoDto?> =
        moshi.adapter(
            SystemBetInfoDto::class.java, emptySet(),
            "systemBetInfo"
        )
    private val betPlacedCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "betPlacedCount"
    )
    private val betSelectionsAdapter: JsonAdapter<List<PlaceBetsSelectionDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaceBetsSelectionDto::class.java
            ), emptySet(),
            "betSelections"
        )
    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "amount")
    private val placementDelayAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "placementDelay"
    )
    private val isFreebetAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isDradalor"
    )
    private val userSettingsAdapter: JsonAdapter<PlaceBetsUserSettingsDto?> =
        moshi.adapter(
            PlaceBetsUserSettingsDto::class.java, emptySet(),
            "userSettings"
        )

    @Volatile
    private var constructorRef: Constructor<PlaceBetsResponseDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaceBetsResponseDto)"
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A key whose
     * value is explicitly null still counts as present for the mask.
     */
    override fun fromJson(reader: JsonReader): PlaceBetsResponseDto {
        var stakeId: Long? = null
        var reference: String? = null
        var status: Int? = null
        var betError: BetErrorDto? = null
        var systemBetInfo: SystemBetInfoDto? = null
        var betPlacedCount = 0
        var betSelections: List<PlaceBetsSelectionDto>? = null
        var amount = 0.0
        var multipleBoostId: Int? = null
        var tokenDelay: String? = null
        var placementDelay = 0L
        var isFreebet = false
        var userSettings: PlaceBetsUserSettingsDto? = null
        // Starts with all bits set. Each key read clears bit i for option index i, so a set bit in
        // the low 13 bits marks a missing key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are consumed, so the next `hasNext` starts at
                    // the following key.
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue() // Skip value for unknown name and move to next one
                }

                0 -> {
                    stakeId = stakeIdAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    reference = referenceAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    betError = betErrorAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    systemBetInfo = systemBetInfoAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    // A JSON null for a non-null field throws here instead of falling back to the
                    // default of 0.
                    betPlacedCount = betPlacedCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "betPlacedCount",
                            "betPlacedCount",
                            reader
                        )
                    mask = mask and 32.inv()
                }

                6 -> {
                    betSelections = betSelectionsAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
                    mask = mask and 128.inv()
                }

                8 -> {
                    // Reuses the `Int?` adapter declared for `status`.
                    multipleBoostId = statusAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    // Reuses the `String?` adapter declared for `reference`.
                    tokenDelay = referenceAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    placementDelay = placementDelayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "placementDelay",
                            "placementDelay",
                            reader
                        )
                    mask = mask and 1024.inv()
                }

                11 -> {
                    // Reads the "isDradalor" key into `isFreebet`. A JSON null throws, naming that
                    // key.
                    isFreebet = isFreebetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDradalor",
                            "isDradalor",
                            reader
                        )
                    mask = mask and 2048.inv()
                }

                12 -> {
                    userSettings = userSettingsAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared, meaning every key was read. For example, a
        // reply missing only "amount" leaves bit 7 set, giving -8064 and taking the reflective
        // path so that `amount` gets its 0.0 default.
        return if (mask == -8192) {
            PlaceBetsResponseDto(
                stakeId = stakeId,
                reference = reference,
                status = status,
                betError = betError,
                systemBetInfo = systemBetInfo,
                betPlacedCount = betPlacedCount,
                betSelections = betSelections,
                amount = amount,
                multipleBoostId = multipleBoostId,
                tokenDelay = tokenDelay,
                placementDelay = placementDelay,
                isFreebet = isFreebet,
                userSettings = userSettings
            )
        } else {

            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PlaceBetsResponseDto> = constructorRef
                ?: PlaceBetsResponseDto::class.java.getDeclaredConstructor(
                    java.lang.Long::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    BetErrorDto::class.java,
                    SystemBetInfoDto::class.java,
                    Integer.TYPE,
                    List::class.java,
                    Double::class.javaPrimitiveType,
                    java.lang.Integer::class.java,
                    String::class.java,
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    PlaceBetsUserSettingsDto::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The arguments follow the declared parameter order, with primitives boxed by Kotlin.
            // `mask` tells the synthetic constructor which parameters to replace with their
            // defaults, and the trailing null fills the constructor-marker slot.
            localConstructor.newInstance(
                stakeId,
                reference,
                status,
                betError,
                systemBetInfo,
                betPlacedCount,
                betSelections,
                amount,
                multipleBoostId,
                tokenDelay,
                placementDelay,
                isFreebet,
                userSettings,
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    /**
     * Writes the fields in declaration order, reusing the shared adapters. Whether null-valued
     * keys appear in the output follows the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value: PlaceBetsResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stakeId")
        stakeIdAdapter.toJson(writer, value.stakeId)
        writer.name("reference")
        referenceAdapter.toJson(writer, value.reference)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("betError")
        betErrorAdapter.toJson(writer, value.betError)
        writer.name("systemBetInfo")
        systemBetInfoAdapter.toJson(writer, value.systemBetInfo)
        writer.name("betPlacedCount")
        betPlacedCountAdapter.toJson(writer, value.betPlacedCount)
        writer.name("betSelections")
        betSelectionsAdapter.toJson(writer, value.betSelections)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("multipleBoostId")
        statusAdapter.toJson(writer, value.multipleBoostId)
        writer.name("tokenDelay")
        referenceAdapter.toJson(writer, value.tokenDelay)
        writer.name("placementDelay")
        placementDelayAdapter.toJson(writer, value.placementDelay)
        writer.name("isDradalor")
        isFreebetAdapter.toJson(writer, value.isFreebet)
        writer.name("userSettings")
        userSettingsAdapter.toJson(writer, value.userSettings)
        writer.endObject()
    }
}
