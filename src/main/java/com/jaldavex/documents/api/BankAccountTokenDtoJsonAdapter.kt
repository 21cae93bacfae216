/*
 * Reads and writes BankAccountTokenDto, handing the nested detail object to the adapter Moshi
 * supplies for BankAccountTokenDetailDto, so that type's own iban rules apply inside. Unknown
 * top-level keys are skipped.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BankAccountTokenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountTokenDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detail")

    /**
     * Declared as nullable, yet fromJson rejects a null result with unexpectedNull, so a JSON null
     * for detail never reaches the constructor.
     */
    private val nullableBankAccountTokenDetailDtoAdapter:
        JsonAdapter<BankAccountTokenDetailDto?> =
            moshi.adapter(BankAccountTokenDetailDto::class.java, emptySet(), "detail")

    override fun fromJson(reader: JsonReader): BankAccountTokenDto {
        reader.beginObject()
        var detail: BankAccountTokenDetailDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> detail = nullableBankAccountTokenDetailDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "detail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing detail key fails with missingProperty; together with the null check this keeps
        // the non-null detail property satisfied.
        return BankAccountTokenDto(
                detail = detail ?: throw Util.missingProperty("detail", "detail", reader))
    }

    /**
     * Writes the detail object by passing it to the nested adapter between beginObject and
     * endObject.
     */
    override fun toJson(writer: JsonWriter, value: BankAccountTokenDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        nullableBankAccountTokenDetailDtoAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankAccountTokenDto)"
}
