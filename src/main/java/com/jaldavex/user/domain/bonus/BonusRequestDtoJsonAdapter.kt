package com.jaldavex.user.domain.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import t20.b_2

class BonusRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bonusId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bonusId")

    override fun fromJson(reader: JsonReader): BonusRequestDto {
        var bonusId: Int? = null
        reader.c()
        while (reader.h()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.O()
                    reader.Q()
                }
                // bonusId is required. Explicit JSON null throws here, and a missing key throws
                // after the loop.
                0 -> bonusId = intAdapter.fromJson(reader)
                ?: throw b_2.u("bonusId", "bonusId", reader)
            }
        }
        reader.f()
        return BonusRequestDto(
                bonusId = bonusId ?: throw b_2.l("bonusId", "bonusId", reader)
        )
    }

    /**
     * A null value always throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BonusRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.l("bonusId")
        intAdapter.toJson(writer, value.bonusId)
        writer.g()
    }

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(BonusRequestDto)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BonusRequestDto").append(')')
    }
}
