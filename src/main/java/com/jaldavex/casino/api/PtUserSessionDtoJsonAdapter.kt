/*
 * Reads and writes PtUserSessionDto as JSON with Moshi, mapping the capitalised JSON keys to the
 * Kotlin properties. fromJson walks the object once, keeping each value in a local and clearing
 * one bit of an int mask for each optional key it sees. After the loop, the mask chooses between
 * the primary constructor and the Kotlin default-argument constructor, which is looked up by
 * reflection and then cached. toJson writes all seven keys in a fixed order.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PtUserSessionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PtUserSessionDto>() {
    /**
     * The index order here is the selector that fromJson's when branches match on, so reordering
     * these keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of("Id", "AmountPlayed", "AmountWon", "TotalLoss", "LogOnDate", "LogOutDate", "SessionDuration")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    /**
     * Uses the boxed Double type so a JSON null can be read, and this one adapter serves all three
     * amount fields.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amountPlayed")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "logOnDate")

    /**
     * Caches the default-argument constructor; concurrent first calls may each look it up, which
     * only repeats the same lookup.
     */
    @Volatile private var constructorRef: java.lang.reflect.Constructor<PtUserSessionDto>? = null

    override fun fromJson(reader: JsonReader): PtUserSessionDto {
        reader.beginObject()
        var id: Long? = null
        var amountPlayed: Double? = null
        var amountWon: Double? = null
        var totalLoss: Double? = null
        var logOnDate: String? = null
        var logOutDate: String? = null
        var sessionDuration: String? = null
        // All bits start set, bits 0x2 to 0x40 follow the six optional properties in declaration
        // order, and bit 0 (id) is never cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for Id fails here, while a missing Id fails only after the loop; a
                // repeated key overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> { amountPlayed = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { amountWon = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { totalLoss = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { logOnDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { logOutDate = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { sessionDuration = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every optional property was present: the primary constructor can be used directly
        return if (mask == 0xFFFFFF81.toInt()) {
            PtUserSessionDto(id = id ?: throw Util.missingProperty("id", "Id", reader), amountPlayed = amountPlayed, amountWon = amountWon,
                totalLoss = totalLoss, logOnDate = logOnDate, logOutDate = logOutDate, sessionDuration = sessionDuration)
        } else {
            val local = constructorRef ?: PtUserSessionDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Set bits tell the generated constructor to use defaults: with only AmountWon absent
            // the mask is 0xFFFFFF85, so amountWon becomes null.
            local.newInstance(id ?: throw Util.missingProperty("id", "Id", reader),
                amountPlayed, amountWon, totalLoss, logOnDate, logOutDate, sessionDuration, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PtUserSessionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id"); longAdapter.toJson(writer, value.id)
        writer.name("AmountPlayed"); nullableDoubleAdapter.toJson(writer, value.amountPlayed)
        writer.name("AmountWon"); nullableDoubleAdapter.toJson(writer, value.amountWon)
        writer.name("TotalLoss"); nullableDoubleAdapter.toJson(writer, value.totalLoss)
        writer.name("LogOnDate"); nullableStringAdapter.toJson(writer, value.logOnDate)
        writer.name("LogOutDate"); nullableStringAdapter.toJson(writer, value.logOutDate)
        writer.name("SessionDuration"); nullableStringAdapter.toJson(writer, value.sessionDuration)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PtUserSessionDto)"
}
