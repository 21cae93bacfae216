/*
 * Converts AutomaticWithdrawalDto to and from JSON with Moshi's streaming reader and writer,
 * passing each of the four fields to its own delegate adapter taken from the Moshi instance at
 * construction. fromJson accepts keys in any order, holds them in nullable locals, and builds the
 * object only after the whole JSON object is read. toJson always writes the fields in one fixed
 * order.
 */
package com.jaldavex.payment.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dto.AutomaticWithdrawalOriginDto
import dto.AutomaticWithdrawalStatusDto

class AutomaticWithdrawalDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutomaticWithdrawalDto>() {
    /**
     * Each name's position here is its branch number in fromJson, so reordering this list without
     * renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "status", "origin")

    /**
     * The last argument names the JSON field in Moshi's error messages; no qualifier annotations
     * are requested.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "amount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currency"
    )

    private val statusAdapter: JsonAdapter<AutomaticWithdrawalStatusDto> = moshi.adapter(
        AutomaticWithdrawalStatusDto::class.java,
        emptySet(),
        "status"
    )

    private val originAdapter: JsonAdapter<AutomaticWithdrawalOriginDto> = moshi.adapter(
        AutomaticWithdrawalOriginDto::class.java,
        emptySet(),
        "origin"
    )

    override fun fromJson(reader: JsonReader): AutomaticWithdrawalDto {
        // Each local stays null until its key appears, and a repeated key overwrites the earlier
        // value.
        var amount: Double? = null
        var currency: String? = null
        var status: AutomaticWithdrawalStatusDto? = null
        var origin: AutomaticWithdrawalOriginDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a present key fails here at once, not later as a
                // missing property.
                0 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> origin = originAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("origin", "origin", reader)
                -1 -> {
                    // Unknown keys are dropped, so {"amount":12.5,"extra":1,...} parses as if
                    // "extra" were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so a missing key is reported only once the whole
        // object is read, and the first absent field in constructor order is the one named.
        return AutomaticWithdrawalDto(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutomaticWithdrawalDto?) {
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("origin")
        originAdapter.toJson(writer, value.origin)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is only the builder's initial capacity.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("AutomaticWithdrawalDto")
            append(')')
        }
    }
}
