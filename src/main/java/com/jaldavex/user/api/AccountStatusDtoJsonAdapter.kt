package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import t20.b_2

class AccountStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AccountStatusDto>() {
    /**
     * Index 0 here is the "statusReasonId" branch in fromJson, so keys must stay in this order.
     */
    private val options = JsonReader.Options.of("statusReasonId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "statusReasonId")

    override fun fromJson(reader: JsonReader): AccountStatusDto {
        // Stays null until the key is read; a null from the adapter throws inside the loop, and a
        // missing key throws after it.
        var statusReasonId: Int? = null
        reader.c()
        while (reader.h()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.O()
                    reader.Q()
                }
                0 -> statusReasonId = intAdapter.fromJson(reader)
                        ?: throw b_2.u("statusReasonId",
                                "statusReasonId", reader)
            }
        }
        reader.f()
        return AccountStatusDto(
                statusReasonId = statusReasonId ?: throw b_2.l("statusReasonId",
                        "statusReasonId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.l("statusReasonId")
        intAdapter.toJson(writer, value.statusReasonId)
        writer.g()
    }

    /**
     * Capacity 38 is 21 for "GeneratedJsonAdapter(", 16 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AccountStatusDto")
        append(')')
    }
}
