/*
 * Converts LimitsDto to and from JSON with Moshi's streaming reader and writer. fromJson reads the
 * object in one pass and decodes each known key through one of three shared value adapters. It
 * records each key it sees by clearing a bit in mask, and mask then picks either the plain
 * constructor or a reflected defaults constructor cached in constructorRef. toJson writes all ten
 * keys in a fixed order.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LimitsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LimitsDto>() {

    /**
     * The position of each key sets the index selectName returns, and that index is also the bit
     * cleared in mask. Reordering keys means updating the when branches and the mask constants
     * together.
     */
    private val options = JsonReader.Options.of(
        "WeeklyCurrentBet", "WeeklyCurrentDeposit", "WeeklyMaxBet", "WeeklyMaxDeposit", "WithdrawThreshold", "PendingBetLimit",
        "PendingBetLimitActivationDate", "PendingDepositLimit", "PendingDepositLimitActivationDate", "PokerTimeLimitMinute"
    )

    /**
     * One boxed Float adapter serves both current-amount fields; the Int and String adapters below
     * are likewise shared by all fields of their type.
     */
    private val weeklyCurrentBetAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "weeklyCurrentBet"
    )

    private val weeklyMaxBetAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "weeklyMaxBet"
    )

    private val pendingBetLimitActivationDateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "pendingBetLimitActivationDate"
    )

    /**
     * Holds the reflected defaults constructor after the first lookup; volatile publishes it to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LimitsDto>? = null

    override fun fromJson(reader: JsonReader): LimitsDto {
        reader.beginObject()
        var weeklyCurrentBet: Float? = null
        var weeklyCurrentDeposit: Float? = null
        var weeklyMaxBet: Int? = null
        var weeklyMaxDeposit: Int? = null
        var withdrawThreshold: Int? = null
        var pendingBetLimit: Int? = null
        var pendingBetLimitActivationDate: String? = null
        var pendingDepositLimit: Int? = null
        var pendingDepositLimitActivationDate: String? = null
        var pokerTimeLimitInMinutes: Int? = null

        // Starts with every bit set, and reading key index i clears bit i, so all ten keys leave
        // 0xfffffc00. With only WeeklyCurrentBet and WeeklyMaxBet present, mask ends as
        // 0xfffffffa, leaving bits 1 and 3 to 9 set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields from the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key sent as JSON null still clears its bit and passes null, which equals
                    // the default; a repeated key overwrites the earlier value.
                    weeklyCurrentBet = weeklyCurrentBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()

                }
                1 -> {
                    weeklyCurrentDeposit = weeklyCurrentBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    weeklyMaxBet = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    weeklyMaxDeposit = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    withdrawThreshold = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    pendingBetLimit = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    pendingBetLimitActivationDate = pendingBetLimitActivationDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pendingDepositLimit = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    pendingDepositLimitActivationDate = pendingBetLimitActivationDateAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    pokerTimeLimitInMinutes = weeklyMaxBetAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill the missing ones
        return if (mask == 0xfffffc00.toInt()) {
            LimitsDto(
                weeklyCurrentBet, weeklyCurrentDeposit, weeklyMaxBet, weeklyMaxDeposit, withdrawThreshold, pendingBetLimit, pendingBetLimitActivationDate, pendingDepositLimit, pendingDepositLimitActivationDate, pokerTimeLimitInMinutes
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the ten properties, then an Int whose
            // set bits mark parameters to default, then a DefaultConstructorMarker, which is
            // passed as null below. Giving it mask makes every unseen key fall back to null.
            val localConstructor = constructorRef
                ?: LimitsDto::class.java.getDeclaredConstructor(
                    Float::class.javaObjectType, Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                weeklyCurrentBet, weeklyCurrentDeposit, weeklyMaxBet, weeklyMaxDeposit, withdrawThreshold, pendingBetLimit, pendingBetLimitActivationDate, pendingDepositLimit, pendingDepositLimitActivationDate, pokerTimeLimitInMinutes, mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LimitsDto?) {
        // A null DTO is rejected here. Null fields inside a DTO are still handed to the nullable
        // value adapters, and the writer's serializeNulls setting decides whether they appear.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WeeklyCurrentBet")
        weeklyCurrentBetAdapter.toJson(writer, value.weeklyCurrentBet)
        writer.name("WeeklyCurrentDeposit")
        weeklyCurrentBetAdapter.toJson(writer, value.weeklyCurrentDeposit)
        writer.name("WeeklyMaxBet")
        weeklyMaxBetAdapter.toJson(writer, value.weeklyMaxBet)
        writer.name("WeeklyMaxDeposit")
        weeklyMaxBetAdapter.toJson(writer, value.weeklyMaxDeposit)
        writer.name("WithdrawThreshold")
        weeklyMaxBetAdapter.toJson(writer, value.withdrawThreshold)
        writer.name("PendingBetLimit")
        weeklyMaxBetAdapter.toJson(writer, value.pendingBetLimit)
        writer.name("PendingBetLimitActivationDate")
        pendingBetLimitActivationDateAdapter.toJson(writer, value.pendingBetLimitActivationDate)
        writer.name("PendingDepositLimit")
        weeklyMaxBetAdapter.toJson(writer, value.pendingDepositLimit)
        writer.name("PendingDepositLimitActivationDate")
        pendingBetLimitActivationDateAdapter.toJson(writer, value.pendingDepositLimitActivationDate)
        writer.name("PokerTimeLimitMinute")
        weeklyMaxBetAdapter.toJson(writer, value.pokerTimeLimitInMinutes)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact output length: 21 prefix characters, 9 for the name and 1 for
        // the parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("LimitsDto")
            append(')')
        }
    }
}
