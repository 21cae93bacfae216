/*
 * Converts CashoutPlacementDto to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and uses mask0 to record whether securityData appeared. If it did,
 * fromJson calls the plain constructor. If not, it calls a constructor found by reflection that
 * applies that property's default. The first four fields are required: a JSON null fails at once,
 * and a missing key fails only after the object closes. toJson writes all five keys in a fixed
 * order with the same adapters.
 */
package com.jaldavex.match.api.cashout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CashoutPlacementDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<CashoutPlacementDto>() {
    /**
     * selectName returns indexes in this order, and the when branches 0 to 4 in fromJson depend on
     * it, so reordering these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashOutAmount",
            "stakeAmountWithdrawn", "isTotalCashOut", "betId", "securityData")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cashOutAmount")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isTotalCashOut")

    private val securityDataAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "securityData")

    /**
     * Caches the reflective constructor lookup so it runs only on the first decode that lacks
     * securityData. Concurrent first calls may each do the lookup and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CashoutPlacementDto>? = null

    public override fun fromJson(reader: JsonReader): CashoutPlacementDto {
        // Starts with every bit set, and only bit 4 is ever cleared. The value therefore ends as
        // either -1 (securityData absent) or -17, which equals (1 shl 4).inv() and selects the
        // direct constructor below.
        var mask0 = -1
        var cashOutAmount: String? = null
        var stakeAmountWithdrawn: String? = null
        var isTotalCashOut: Boolean? = null
        var betId: String? = null
        var securityData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cashOutAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashOutAmount", "cashOutAmount", reader)
                1 -> stakeAmountWithdrawn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stakeAmountWithdrawn", "stakeAmountWithdrawn", reader)
                2 -> isTotalCashOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTotalCashOut", "isTotalCashOut", reader)
                3 -> betId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betId", "betId", reader)
                4 -> {
                    // An explicit JSON null is accepted here and still counts as present, so it
                    // replaces the default instead of triggering it.
                    securityData = securityDataAdapter.fromJson(reader)
                    // Clear bit 4: securityData was present, so its default is not used.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == (1 shl 4).inv()) {
            return CashoutPlacementDto(
                cashOutAmount = cashOutAmount ?: throw Util.missingProperty("cashOutAmount",
                    "cashOutAmount", reader),
                stakeAmountWithdrawn = stakeAmountWithdrawn ?: throw
                        Util.missingProperty("stakeAmountWithdrawn", "stakeAmountWithdrawn", reader),
                isTotalCashOut = isTotalCashOut ?: throw Util.missingProperty("isTotalCashOut",
                    "isTotalCashOut", reader),
                betId = betId ?: throw Util.missingProperty("betId", "betId", reader),
                securityData = securityData
            )
        } else {
            // Missing optional fields: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<CashoutPlacementDto> = this.constructorRef
                    ?: CashoutPlacementDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must match the lookup above in count and order: the five field values,
            // then mask0, then null for the marker parameter. In this branch mask0 is -1, so bit 4
            // tells the constructor to use securityData's default.
            return localConstructor.newInstance(
                cashOutAmount ?: throw Util.missingProperty("cashOutAmount", "cashOutAmount", reader),
                stakeAmountWithdrawn ?: throw Util.missingProperty("stakeAmountWithdrawn",
                    "stakeAmountWithdrawn", reader),
                isTotalCashOut ?: throw Util.missingProperty("isTotalCashOut", "isTotalCashOut", reader),
                betId ?: throw Util.missingProperty("betId", "betId", reader),
                securityData,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null DTO instead of writing a JSON null, while a null securityData inside it is
     * passed to its own adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: CashoutPlacementDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashOutAmount")
        stringAdapter.toJson(writer, value_.cashOutAmount)
        writer.name("stakeAmountWithdrawn")
        stringAdapter.toJson(writer, value_.stakeAmountWithdrawn)
        writer.name("isTotalCashOut")
        booleanAdapter.toJson(writer, value_.isTotalCashOut)
        writer.name("betId")
        stringAdapter.toJson(writer, value_.betId)
        writer.name("securityData")
        securityDataAdapter.toJson(writer, value_.securityData)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CashoutPlacementDto").append(')')
                    }
}
