/*
 * Converts CashoutStateDto to and from a JSON object with the short keys "i" (stakeId) and "h"
 * (cashOutStakeHash). fromJson collects both fields and tracks in a bit mask whether "h" was seen.
 * When "h" was seen it calls the normal constructor. Otherwise it calls a reflectively found
 * constructor that takes the mask, which is cached in constructorRef after the first lookup.
 * toJson writes both keys in a fixed order.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CashoutStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CashoutStateDto>() {
    /**
     * The key order sets the selectName results: "i" gives 0 and "h" gives 1, which is the order
     * the when branches below expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("i", "h")

    private val stakeIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "stakeId")

    private val cashOutStakeHashAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cashOutStakeHash")

    @Volatile
    private var constructorRef: Constructor<CashoutStateDto>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CashoutStateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CashoutStateDto {
        var stakeId: Long? = null
        // The mask starts with every bit set. Reading "h" clears the bit with value 2, so
        // {"i":5,"h":7} leaves -3, while {"i":5} leaves -1.
        var mask0 = -1
        var cashOutStakeHash: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for "i" fails here. An absent "i" fails later with
                    // missingProperty.
                    stakeId = stakeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stakeId",
                        "i",
                        reader
                    )
                }
                1 -> {
                    cashOutStakeHash = cashOutStakeHashAdapter.fromJson(reader)
                    // Mark cashOutStakeHash as present in the defaults mask.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means "h" was present, so no constructor parameter needs its Kotlin
        // default.
        if (mask0 == -3) {
            return CashoutStateDto(
                stakeId ?: throw Util.missingProperty("stakeId", "i", reader),
                cashOutStakeHash
            )
        }
        // The mask is passed to this constructor so it can fill the default for the missing
        // cashOutStakeHash. The trailing null fills the marker parameter.
        val localConstructor: Constructor<CashoutStateDto> = constructorRef ?: CashoutStateDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(
            stakeId ?: throw Util.missingProperty("stakeId", "i", reader),
            cashOutStakeHash,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashoutStateDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("i"); stakeIdAdapter.toJson(writer, value_.stakeId)
        writer.name("h"); cashOutStakeHashAdapter.toJson(writer, value_.cashOutStakeHash)
        writer.endObject()
    }
}
