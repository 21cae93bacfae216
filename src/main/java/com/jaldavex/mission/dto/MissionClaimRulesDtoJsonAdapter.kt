/*
 * Converts MissionClaimRulesDto to and from JSON with Moshi, reading the three keys in any order
 * into locals through one shared Double adapter. A bit mask records which keys appeared. If all
 * three did, the constructor is called directly; otherwise the Kotlin defaults constructor is
 * found by reflection, cached, and called with the mask. toJson writes all three keys in a fixed
 * order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MissionClaimRulesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MissionClaimRulesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "reward_percentage",
            "reward_limit",
        )

    /**
     * Boxed Double so that JSON null decodes to null; shared by amount, reward_percentage and
     * reward_limit.
     */
    private val amountAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "amount",
        )

    @Volatile
    private var constructorRef: Constructor<MissionClaimRulesDto>? = null

    override fun fromJson(reader: JsonReader): MissionClaimRulesDto? {
        // Bits 0, 1 and 2 are cleared as amount, reward_percentage and reward_limit are read; bits
        // still set mark parameters that take their null defaults.
        var mask = -1

        var amount: Double? = null
        var rewardPercentage: Double? = null
        var rewardLimit: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and by value, since selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    rewardPercentage = amountAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    rewardLimit = amountAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // -8 is -1 with bits 0 to 2 (value 7) cleared, so only an object holding all three keys,
        // null or not, takes this path; an object with only amount leaves mask at -2 and uses the
        // reflective path.
        if (mask == -8) {
            return MissionClaimRulesDto(
                amount = amount,
                rewardPercentage = rewardPercentage,
                rewardLimit = rewardLimit,
            )
        }

        val constructor =
            constructorRef ?: MissionClaimRulesDto::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter, and each set mask bit makes that parameter
        // take its default.
        return constructor.newInstance(
            amount,
            rewardPercentage,
            rewardLimit,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MissionClaimRulesDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)

        writer.name("reward_percentage")
        amountAdapter.toJson(writer, value.rewardPercentage)

        writer.name("reward_limit")
        amountAdapter.toJson(writer, value.rewardLimit)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("MissionClaimRulesDto").append(')')
        }
}
