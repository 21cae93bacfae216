/*
 * Reads and writes CashoutCheckDto as a JSON object with the keys ed and d. fromJson collects
 * values into locals plus a bit mask of the keys it has seen. When both keys appear it calls the
 * constructor directly; otherwise a cached reflective constructor supplies the missing field's
 * Kotlin default. toJson writes both keys.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CashoutCheckDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutCheckDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ed", "d")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "encryptedDate")

    /**
     * A non-nullable Int adapter, because delay is a plain Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "delay")

    @Volatile
    private var constructorRef: Constructor<CashoutCheckDto>? = null

    override fun fromJson(reader: JsonReader): CashoutCheckDto {
        var encryptedDate: String? = null
        var delay: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    encryptedDate = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A JSON null for "d" throws rather than leaving a null in a non-null field;
                    // an absent "d" is handled by the mask instead.
                    delay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delay", "d",
                            reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are cleared, so both keys were read, and delay!! cannot fail
        // because bit 1 clears only after a non-null read. With only "ed" present, mask is -2 and
        // the reflective path sets delay to its default 0.
        if (mask == -4) {
            return CashoutCheckDto(
                    encryptedDate = encryptedDate,
                    delay = delay!!)
        }
        // Cached after the first lookup; its parameters are the two fields, the mask and a marker.
        val localConstructor = this.constructorRef
                ?: CashoutCheckDto::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                encryptedDate,
                delay,
                mask,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: CashoutCheckDto?) {
        // Null values need a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ed")
        stringAdapter.toJson(writer, value?.encryptedDate)

        writer.name("d")
        intAdapter.toJson(writer, value?.delay)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CashoutCheckDto").append(')')
    }
}
