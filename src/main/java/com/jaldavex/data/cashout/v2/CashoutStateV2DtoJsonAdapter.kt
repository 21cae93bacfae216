/*
 * Converts CashoutStateV2Dto to and from JSON objects with the keys stakeId and cashoutStakeHash.
 * fromJson accepts the keys in any order and records in a bit mask which ones appeared. It builds
 * the object directly when both appeared, and otherwise through a cached defaults-aware
 * constructor. toJson always writes both keys, in a fixed order.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CashoutStateV2DtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutStateV2Dto>() {
    /**
     * The index in this list is what selectName returns, so the when branches 0 and 1 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stakeId", "cashoutStakeHash")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "stakeId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cashoutStakeHash")

    @Volatile
    private var constructorRef: Constructor<CashoutStateV2Dto>? = null

    override fun fromJson(reader: JsonReader): CashoutStateV2Dto {
        var stakeId: Long? = null
        var cashoutStakeHash: Int? = null
        // All bits start set. Bit 0 is cleared when stakeId is seen and bit 1 when
        // cashoutStakeHash is seen, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stakeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    cashoutStakeHash = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Every defaulted property was read, so no default values are needed
        if (mask0 == 0xfffffffc.toInt()) {
            return CashoutStateV2Dto(
                stakeId = stakeId,
                cashoutStakeHash = cashoutStakeHash
            )
        } else {
            // This branch runs when a key was absent. For example, input with only stakeId leaves
            // mask0 at 0xfffffffe, and the still-set bit 1 tells the constructor to apply
            // cashoutStakeHash's default. The constructor lookup is cached in constructorRef after
            // its first use.
            val localConstructor: Constructor<CashoutStateV2Dto> = this.constructorRef ?:
                CashoutStateV2Dto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                stakeId,
                cashoutStakeHash,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CashoutStateV2Dto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stakeId")
        nullableLongAdapter.toJson(writer, value.stakeId)
        writer.name("cashoutStakeHash")
        nullableIntAdapter.toJson(writer, value.cashoutStakeHash)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact output length: 21 for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CashoutStateV2Dto").append(')')
    }
}
