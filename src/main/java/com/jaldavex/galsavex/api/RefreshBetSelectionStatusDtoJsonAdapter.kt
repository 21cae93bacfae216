/*
 * Converts RefreshBetSelectionStatusDto to and from a JSON object, mapping six keys to constructor
 * arguments, with the key "iafc" feeding isAvailableForCashout. Delegate adapters for the nested
 * and boxed values come from the Moshi instance at construction. fromJson records which keys it
 * saw in a bitmask and calls the primary constructor when all six appeared; otherwise it uses a
 * reflectively loaded defaults constructor, cached in a volatile field across calls. toJson always
 * emits all six names in declaration order.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RefreshBetSelectionStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshBetSelectionStatusDto>() {

    /**
     * selectName returns an index into this list, so the cases 0 to 5 in fromJson must follow this
     * order; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "odds",
        "handicap",
        "status",
        "isBoostedOdd",
        "iafc"
    )

    private val nullableIdentifierDtoAdapter: JsonAdapter<IdentifierDto?> = moshi.adapter(IdentifierDto::class.java, emptySet(), "identifier")
    /**
     * Shared by odds and handicap; looking up the boxed javaObjectType yields a null-safe adapter,
     * so a JSON null reads as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "odds")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBoostedOdd")

    /**
     * Volatile so other threads see the cached constructor; concurrent first uses only repeat the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RefreshBetSelectionStatusDto>? = null

    override fun fromJson(reader: JsonReader): RefreshBetSelectionStatusDto {
        reader.beginObject()
        var identifier: IdentifierDto? = null
        var odds: Double? = null
        var handicap: Double? = null
        var status: Int? = null
        var isBoostedOdd: Boolean? = null
        var isAvailableForCashout: Boolean? = null
        // Each bit still set marks a field absent from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableIdentifierDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    handicap = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isBoostedOdd = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isAvailableForCashout = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0 to 5 cleared: every key appeared, even if its value was JSON null.
        if (mask0 == -64) {
            return RefreshBetSelectionStatusDto(
                identifier = identifier,
                odds = odds,
                handicap = handicap,
                status = status,
                isBoostedOdd = isBoostedOdd,
                isAvailableForCashout = isAvailableForCashout
            )
        }
        // Absent fields take their default values through the synthetic defaults constructor
        val localConstructor = constructorRef ?: RefreshBetSelectionStatusDto::class.java.getDeclaredConstructor(
            IdentifierDto::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells the defaults constructor which arguments to replace: a payload lacking
        // only "odds" leaves mask0 = -64 or 0x2 = -62, so odds takes its default null; the final
        // null fills the marker slot.
        return localConstructor.newInstance(
            identifier,
            odds,
            handicap,
            status,
            isBoostedOdd,
            isAvailableForCashout,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshBetSelectionStatusDto?) {
        // A null DTO needs a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        // Null fields go to the nullable delegates, and Moshi's JsonWriter drops such a name-value
        // pair unless serializeNulls is on.
        nullableIdentifierDtoAdapter.toJson(writer, value.identifier)
        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value.odds)
        writer.name("handicap")
        nullableDoubleAdapter.toJson(writer, value.handicap)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("isBoostedOdd")
        nullableBooleanAdapter.toJson(writer, value.isBoostedOdd)
        writer.name("iafc")
        nullableBooleanAdapter.toJson(writer, value.isAvailableForCashout)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RefreshBetSelectionStatusDto").append(')')
    }
}
