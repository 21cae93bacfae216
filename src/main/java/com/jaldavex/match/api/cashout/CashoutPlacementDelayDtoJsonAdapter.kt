/*
 * Converts between a CashoutPlacementDelayDto and a JSON object with "encryptedData" and "delay".
 * Unlike the required-field adapters, it has no null or missing-key checks, so absent keys simply
 * leave the properties null. Unknown keys are skipped. toJson always writes both names.
 */
package com.jaldavex.match.api.cashout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CashoutPlacementDelayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutPlacementDelayDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("encryptedData", "delay")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "encryptedData",
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null; the
     * primitive int adapter would reject it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "delay",
    )

    override fun fromJson(reader: JsonReader): CashoutPlacementDelayDto {
        var encryptedData: String? = null
        var delay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as is, and a repeated key overwrites the earlier value.
                0 -> encryptedData = stringAdapter.fromJson(reader)
                1 -> delay = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashoutPlacementDelayDto(
            encryptedData = encryptedData,
            delay = delay,
        )
    }

    override fun toJson(writer: JsonWriter, value: CashoutPlacementDelayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encryptedData")
        // When a value is null, whether the name and null appear in the output depends on the
        // writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.encryptedData)
        writer.name("delay")
        intAdapter.toJson(writer, value.delay)
        writer.endObject()
    }

    /**
     * The capacity is 21 prefix characters, 24 name characters and 1 bracket, which gives 46.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CashoutPlacementDelayDto")
        append(')')
    }
}
