/*
 * Converts RealityCheckTransactionsDto to and from a JSON object in which all three values are
 * required and non-null. fromJson stores each recognised key in a local and throws as soon as one
 * reads as null. After the object closes it throws for any key that never appeared. Unknown keys
 * are skipped, and a repeated key keeps its last value. toJson writes the three names in a fixed
 * order, mapping lastMovementtId back to lastMvtId.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RealityCheckTransactionsDtoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RealityCheckTransactionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("winnings", "losses", "lastMvtId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "winnings")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastMovementtId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AlraDorTransactionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RealityCheckTransactionsDto {
        var winnings: Double? = null
        var losses: Double? = null
        var lastMovementtId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    winnings = this.doubleAdapter.fromJson(reader)
                    if (winnings == null) {
                        // unexpectedNull takes the Kotlin property name first and the JSON name
                        // second; the two differ only for lastMovementtId.
                        throw Util.unexpectedNull("winnings", "winnings", reader)
                    }
                }
                1 -> {
                    losses = this.doubleAdapter.fromJson(reader)
                    if (losses == null) {
                        throw Util.unexpectedNull("losses", "losses", reader)
                    }
                }
                2 -> {
                    lastMovementtId = this.longAdapter.fromJson(reader)
                    if (lastMovementtId == null) {
                        throw Util.unexpectedNull("lastMovementtId", "lastMvtId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it. The
        // checks run in constructor argument order, so the first absent one of winnings, losses
        // and lastMovementtId is the one reported.
        return RealityCheckTransactionsDto(
            winnings = winnings ?: throw Util.missingProperty(
                "winnings",
                "winnings",
                reader
            ),
            losses = losses ?: throw Util.missingProperty("losses", "losses", reader),
            lastMovementtId = lastMovementtId ?: throw Util.missingProperty(
                "lastMovementtId",
                "lastMvtId",
                reader
            )
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        `instance`: RealityCheckTransactionsDto?
    ) {
        if (`instance` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("winnings")
        this.doubleAdapter.toJson(writer, `instance`.winnings)
        writer.name("losses")
        this.doubleAdapter.toJson(writer, `instance`.losses)
        writer.name("lastMvtId")
        this.longAdapter.toJson(writer, `instance`.lastMovementtId)
        writer.endObject()
    }
}
