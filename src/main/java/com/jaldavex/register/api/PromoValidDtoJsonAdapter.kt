/*
 * Reads and writes PromoValidDto as a JSON object whose single member "isPromoValid" is a required
 * boolean. Reading throws an exception naming the property if that member is null or absent, and
 * skips any other member.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoValidDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoValidDto>() {
    private val options = JsonReader.Options.of("isPromoValid")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPromoValid")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PromoValidDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PromoValidDto {
        // Null here only means the member has not been seen yet, because a JSON null for it throws
        // at once in the branch below.
        var promoValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promoValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPromoValid", "isPromoValid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoValidDto(
            promoValid ?: throw Util.missingProperty("isPromoValid", "isPromoValid",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoValidDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPromoValid")
        // component1() is the data class's first property, the promo flag, written under the same
        // name it is read from.
        booleanAdapter.toJson(writer, value.component1())
        writer.endObject()
    }
}
