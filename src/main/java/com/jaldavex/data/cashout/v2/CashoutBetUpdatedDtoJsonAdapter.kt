/*
 * Converts between CashoutBetUpdatedDto and JSON objects with the short keys s, pa, csr, mi, ma,
 * st and pw. All seven fields are nullable. fromJson reads the keys in any order into locals and
 * tracks in a bit mask which keys appeared. It then builds the object either through the plain
 * constructor or through a cached reflective constructor that gives absent fields their declared
 * defaults. toJson writes every key back through the same shared Boolean, Int and Double adapters.
 * The only state kept between calls is the cached constructor.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CashoutBetUpdatedDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashoutBetUpdatedDto>() {
    /**
     * selectName returns the position of a key in this list, and position i is the bit cleared in
     * mask, so reordering keys here means renumbering both the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "pa", "csr", "mi", "ma",
            "st", "pw")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSuspended")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cashOutSuspendingReason")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "minimumCashOutable")

    /**
     * Looked up on the first call that needs it and reused afterwards; volatile makes the write
     * visible to other threads, and concurrent first calls may each look it up, with the last
     * write kept.
     */
    @Volatile
    private var constructorRef: Constructor<CashoutBetUpdatedDto>? = null

    override fun fromJson(reader: JsonReader): CashoutBetUpdatedDto {
        var isSuspended: Boolean? = null
        var isPartialCashoutAllowed: Boolean? = null
        var cashOutSuspendingReason: Int? = null
        var minimumCashOutable: Double? = null
        var maximumCashOutable: Double? = null
        var stake: Double? = null
        var potentialWinnings: Double? = null
        // Starts with every bit set; reading a key clears its bit, so bits still set mark keys
        // that never appeared, which the defaults constructor reads as "use the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuspended = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    isPartialCashoutAllowed = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    cashOutSuspendingReason = intAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    minimumCashOutable = doubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    maximumCashOutable = doubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    stake = doubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    potentialWinnings = doubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                -1 -> {
                    // Unknown keys have both name and value consumed so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0–6 cleared, meaning all seven keys were present. For example,
        // {"s":true,"st":2.0} takes mask from -1 to -2 to -34, which fails this test and goes to
        // the reflective path with bits 1–4 and 6 still set.
        if (mask == -128) {
            return CashoutBetUpdatedDto(
                    isSuspended = isSuspended,
                    isPartialCashoutAllowed = isPartialCashoutAllowed,
                    cashOutSuspendingReason = cashOutSuspendingReason,
                    minimumCashOutable = minimumCashOutable,
                    maximumCashOutable = maximumCashOutable,
                    stake = stake,
                    potentialWinnings = potentialWinnings)
        }
        // The synthetic constructor takes the seven fields plus the mask and a marker, and
        // substitutes the declared default for each set bit; every default here is null.
        val localConstructor = this.constructorRef
                ?: CashoutBetUpdatedDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                isSuspended,
                isPartialCashoutAllowed,
                cashOutSuspendingReason,
                minimumCashOutable,
                maximumCashOutable,
                stake,
                potentialWinnings,
                mask,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: CashoutBetUpdatedDto?) {
        if (value == null) {
            // The non-null adapter refuses null; callers that need null written must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null entry appears depends
        // on the writer's serializeNulls setting.
        writer.name("s")
        booleanAdapter.toJson(writer, value?.isSuspended)

        writer.name("pa")
        booleanAdapter.toJson(writer, value?.isPartialCashoutAllowed)

        writer.name("csr")
        intAdapter.toJson(writer, value?.cashOutSuspendingReason)

        writer.name("mi")
        doubleAdapter.toJson(writer, value?.minimumCashOutable)

        writer.name("ma")
        doubleAdapter.toJson(writer, value?.maximumCashOutable)

        writer.name("st")
        doubleAdapter.toJson(writer, value?.stake)

        writer.name("pw")
        doubleAdapter.toJson(writer, value?.potentialWinnings)

        writer.endObject()
    }

    /**
     * Fixed label used only for display; 42 is the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CashoutBetUpdatedDto").append(')')
    }
}
