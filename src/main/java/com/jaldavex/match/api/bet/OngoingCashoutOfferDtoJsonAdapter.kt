/*
 * Converts OngoingCashoutOfferDto to and from a four-key JSON object with Moshi. It resolves one
 * delegate per value type at construction and routes each field through it in both directions.
 * fromJson reads keys in any order into nullable locals, skips unknown keys and builds the DTO
 * after the object closes. Every field is required, so both a JSON null and a missing key throw.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects
import kotlin.collections.emptySet

/**
 * The given Moshi is used only to look up the four delegates, which are then reused on every call.
 */
class OngoingCashoutOfferDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OngoingCashoutOfferDto>() {
    /**
     * The index of each name here is the when branch in fromJson that handles it, e.g. "amount" is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bet_id",
        "status",
        "amount",
        "cancels_bonus",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "betId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * The primitive double type matches the non-null amount property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "amount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "cancelsBonus"
    )

    /**
     * A repeated key overwrites the earlier value because each branch simply assigns.
     */
    override fun fromJson(
        reader: JsonReader
    ): OngoingCashoutOfferDto {
        // Null after the loop means the key never arrived, since a JSON null throws inside the
        // loop.
        var betId: Long? = null
        var status: String? = null
        var amount: Double? = null
        var cancelsBonus: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"bet_id": null} throws unexpectedNull here rather than reaching the
                    // missing-key check.
                    betId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betId",
                        "bet_id",
                        reader
                    )
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader
                    )
                }

                2 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                3 -> {
                    cancelsBonus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cancelsBonus",
                        "cancels_bonus",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys such as "extra": [1, 2] are skipped whole, so the loop
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before construction, leaving the reader after it.
        reader.endObject()
        // Missing keys are checked in argument order. For {"bet_id": 5} the error names status.
        return OngoingCashoutOfferDto(
            betId ?: throw Util.missingProperty(
                "betId",
                "bet_id",
                reader
            ),
            status ?: throw Util.missingProperty(
                "status",
                "status",
                reader
            ),
            amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader
            ),
            cancelsBonus ?: throw Util.missingProperty(
                "cancelsBonus",
                "cancels_bonus",
                reader
            )
        )
    }

    /**
     * Writes all four keys in options order.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OngoingCashoutOfferDto?
    ) {
        // Rejecting null first makes the value!! below unable to fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bet_id")
        longAdapter.toJson(
            writer,
            value!!.betId
        )
        writer.name("status")
        stringAdapter.toJson(
            writer,
            value.status
        )
        writer.name("amount")
        doubleAdapter.toJson(
            writer,
            value.amount
        )
        writer.name("cancels_bonus")
        booleanAdapter.toJson(
            writer,
            value.cancelsBonus
        )
        writer.endObject()
    }

    /**
     * The capacity 44 is 21 for the prefix, 22 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OngoingCashoutOfferDto").append(')')
    }
}
