/*
 * Maps CashoutResultDto to and from a JSON object with the keys r, dr and u. The nested u object
 * is handed to the adapter Moshi supplies for CashoutUpdateDto. fromJson records which keys it saw
 * in a bit mask. The constructor is called directly only when all three keys appear; otherwise a
 * cached reflective constructor applies the declared defaults. toJson writes all three keys.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CashoutResultDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutResultDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("r", "dr", "u")

    /**
     * Shared by r and dr, both nullable Ints.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "resultType")

    /**
     * Parses and writes the nested "u" object.
     */
    private val cashOutUpdateAdapter: JsonAdapter<CashoutUpdateDto?> =
            moshi.adapter(CashoutUpdateDto::class.java, emptySet(), "cashOutUpdate")

    @Volatile
    private var constructorRef: Constructor<CashoutResultDto>? = null

    override fun fromJson(reader: JsonReader): CashoutResultDto {
        var resultType: Int? = null
        // Starts as null even though the class default is 0. The default is applied only when "dr"
        // is absent, and an explicit JSON null keeps the field null.
        var detailedResult: Int? = null
        var cashOutUpdate: CashoutUpdateDto? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resultType = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    detailedResult = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    cashOutUpdate = cashOutUpdateAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0–2 are cleared, so all three keys were present. For example, {"r":1}
        // leaves mask at -2, so the reflective path runs and gives detailedResult 0 and
        // cashOutUpdate null.
        if (mask == -8) {
            return CashoutResultDto(
                    resultType = resultType,
                    detailedResult = detailedResult,
                    cashOutUpdate = cashOutUpdate)
        }
        // Looked up once and then reused; its parameters are the three fields, the mask and a
        // marker.
        val localConstructor = this.constructorRef
                ?: CashoutResultDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, CashoutUpdateDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                resultType,
                detailedResult,
                cashOutUpdate,
                mask,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: CashoutResultDto?) {
        if (value == null) {
            // Writing null is refused; wrap with nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written; null values pass through the nullable adapters, and whether
        // they appear depends on the writer's serializeNulls setting.
        writer.name("r")
        integerAdapter.toJson(writer, value?.resultType)
        writer.name("dr")
        integerAdapter.toJson(writer, value?.detailedResult)
        writer.name("u")
        cashOutUpdateAdapter.toJson(writer, value?.cashOutUpdate)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CashoutResultDto").append(')')
    }
}
