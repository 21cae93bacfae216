/*
 * Reads and writes LimitsRequestDto JSON with Moshi's streaming API, following the same pattern as
 * the LimitsDto adapter. One pass over the object tracks seen keys in a bit mask; a full mask uses
 * the plain constructor, and any gap goes through a cached reflected defaults constructor. toJson
 * always emits the three keys in declaration order.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsRequestDto>() {

    private val options = JsonReader.Options.of(
        "WeeklyMaxBet", "WeeklyMaxDeposit", "WithdrawThreshold"
    )

    /**
     * One boxed Int adapter serves all three fields for both reading and writing.
     */
    private val weeklyMaxBetAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "weeklyMaxBet"
    )

    @Volatile
    private var constructorRef: Constructor<LimitsRequestDto>? = null

    override fun fromJson(reader: JsonReader): LimitsRequestDto {
        reader.beginObject()
        var weeklyMaxBet: Int? = null
        var weeklyMaxDeposit: Int? = null
        var withdrawThreshold: Int? = null
        // Bits 0 to 2 track the three keys, so all present gives 0xfffffff8. If only
        // WithdrawThreshold arrives, bit 2 is cleared and mask is 0xfffffffb, so the first two
        // fields take their null defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    weeklyMaxBet = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    weeklyMaxDeposit = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    withdrawThreshold = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill the missing ones
        return if (mask == 0xfffffff8.toInt()) {
            LimitsRequestDto(
                weeklyMaxBet, weeklyMaxDeposit, withdrawThreshold
            )
        } else {
            // The signature is three boxed Ints, the primitive Int mask and the marker type; a
            // mismatch would make getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = constructorRef
                ?: LimitsRequestDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                weeklyMaxBet, weeklyMaxDeposit, withdrawThreshold, mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LimitsRequestDto?) {
        // Rejects a null DTO; null fields inside it go through the nullable Int adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WeeklyMaxBet")
        weeklyMaxBetAdapter.toJson(writer, value.weeklyMaxBet)
        writer.name("WeeklyMaxDeposit")
        weeklyMaxBetAdapter.toJson(writer, value.weeklyMaxDeposit)
        writer.name("WithdrawThreshold")
        weeklyMaxBetAdapter.toJson(writer, value.withdrawThreshold)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 for the prefix, 16 for the name and one for the
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("LimitsRequestDto")
            append(')')
        }
    }
}
