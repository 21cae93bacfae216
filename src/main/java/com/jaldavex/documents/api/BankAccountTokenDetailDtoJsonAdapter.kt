/*
 * Reads and writes BankAccountTokenDetailDto as a JSON object whose only recognised key is iban,
 * which must be present and non-null; any other key is skipped.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BankAccountTokenDetailDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<BankAccountTokenDetailDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iban")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "iban")

    override fun fromJson(reader: JsonReader): BankAccountTokenDetailDto {
        reader.beginObject()
        var iban: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for iban fails here at once with unexpectedNull, before the object
                // is finished; a repeated iban key overwrites the earlier value.
                0 -> iban = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iban", "iban", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // iban is still null only if the key never appeared, which fails with missingProperty
        // instead of building an object.
        return BankAccountTokenDetailDto(
                iban = iban ?: throw Util.missingProperty("iban", "iban", reader))
    }

    /**
     * Accepts only non-null input; the single field goes through the same string adapter used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, value: BankAccountTokenDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iban")
        stringAdapter.toJson(writer, value.iban)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankAccountTokenDetailDto)"
}
