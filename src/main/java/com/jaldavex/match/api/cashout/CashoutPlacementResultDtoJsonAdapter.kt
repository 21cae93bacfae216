/*
 * Converts CashoutPlacementResultDto to and from JSON with Moshi, storing the reOfferNewAmount
 * property under the key maximalAmount in both directions. fromJson fills locals from the keys it
 * finds, skips unknown keys, and builds the object directly, with no default mask to track. Only
 * result is required, and an absent detailedResult or maximalAmount simply becomes null.
 */
package com.jaldavex.match.api.cashout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CashoutPlacementResultDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<CashoutPlacementResultDto>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and the when in fromJson relies on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "detailedResult",
            "maximalAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "result")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "detailedResult")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "ixrizaNewAmount")

    public override fun fromJson(reader: JsonReader): CashoutPlacementResultDto {
        var result: Int? = null
        var detailedResult: Int? = null
        var maximalAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for result fails here, while an absent result key is caught only at
                // the constructor call after the object ends.
                0 -> result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                    "result", reader)

                1 -> detailedResult = nullableIntAdapter.fromJson(reader)
                // The local variable is named after the JSON key and is passed to
                // reOfferNewAmount.
                2 -> maximalAmount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"result":1} yields result 1 with detailedResult and reOfferNewAmount null,
        // while {} throws missingProperty for result.
        return CashoutPlacementResultDto(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            detailedResult = detailedResult,
            reOfferNewAmount = maximalAmount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CashoutPlacementResultDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        intAdapter.toJson(writer, value_.result)
        writer.name("detailedResult")
        nullableIntAdapter.toJson(writer, value_.detailedResult)
        writer.name("maximalAmount")
        // Writes under maximalAmount rather than the property name, so output read back by
        // fromJson lands in reOfferNewAmount again.
        nullableDoubleAdapter.toJson(writer, value_.reOfferNewAmount)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the 21-character prefix, the 25-character class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CashoutPlacementResultDto").append(')')
                    }
}
