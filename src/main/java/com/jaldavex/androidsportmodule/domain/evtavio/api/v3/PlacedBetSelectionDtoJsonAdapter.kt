/*
 * Reads and writes PlacedBetSelectionDto as a JSON object with seven keys. The constructor asks
 * the supplied Moshi for one adapter per field type, and both directions hand each value to those
 * adapters. fromJson matches each key through options, decodes its value and clears that key's bit
 * in a mask. It then builds the object either directly or through the data class's synthetic
 * defaults constructor, which is looked up once and cached in constructorRef. toJson writes all
 * seven keys in the same fixed order and leaves each value's encoding to the adapters.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacedBetSelectionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlacedBetSelectionDto>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches 0 to 6 and the mask bits in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "selectionIdentifier",
            "odds",
            "identifier",
            "isLive",
            "handicap",
            "endedBetSelectionInfo",
            "selectionInfo",
        )

    private val nullableUnifiedIdDtoAdapter: JsonAdapter<UnifiedIdDto?> =
        moshi.adapter(
            UnifiedIdDto::class.java,
            emptySet(),
            "selectionIdentifier",
        )

    /**
     * Shared by odds and handicap. javaObjectType requests the boxed Double, so the field can hold
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "odds",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "identifier",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isLive",
        )

    private val nullableEndedBetSelectionInfoDtoAdapter: JsonAdapter<EndedBetSelectionInfoDto?> =
        moshi.adapter(
            EndedBetSelectionInfoDto::class.java,
            emptySet(),
            "endedBetSelectionInfo",
        )

    private val nullableSelectionInfoDtoAdapter: JsonAdapter<SelectionInfoDto?> =
        moshi.adapter(
            SelectionInfoDto::class.java,
            emptySet(),
            "selectionInfo",
        )

    /**
     * Caches the reflective defaults constructor after its first lookup. Two threads racing here
     * may each look it up and store it, but both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlacedBetSelectionDto>? = null

    override fun fromJson(reader: JsonReader): PlacedBetSelectionDto {
        var selectionIdentifier: UnifiedIdDto? = null
        var odds: Double? = null
        var identifier: String? = null
        var isLive: Boolean? = null
        var handicap: Double? = null
        var endedBetSelectionInfo: EndedBetSelectionInfoDto? = null
        var selectionInfo: SelectionInfoDto? = null
        // Starts with all bits set. Each key read clears the bit at its options index, so a set
        // bit marks a parameter that must take its default. For example, reading "odds" (index 1)
        // clears 0x2.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    selectionIdentifier = nullableUnifiedIdDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    handicap = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    endedBetSelectionInfo = nullableEndedBetSelectionInfoDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    selectionInfo = nullableSelectionInfoDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Only after the closing brace is consumed does the reader move past this object, so a
        // caller's parent object can keep reading.
        reader.endObject()
        // The mask equals 0xffffff80 only when all seven low bits are cleared, that is, when every
        // key appeared. A repeated key overwrites the earlier value and clears an already clear
        // bit. If only "odds" and "identifier" appear, the mask is 0xfffffff9 and the reflective
        // branch runs.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlacedBetSelectionDto(
                selectionIdentifier = selectionIdentifier,
                odds = odds,
                identifier = identifier,
                isLive = isLive,
                handicap = handicap,
                endedBetSelectionInfo = endedBetSelectionInfo,
                selectionInfo = selectionInfo,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlacedBetSelectionDto> =
                this.constructorRef ?: PlacedBetSelectionDto::class.java.getDeclaredConstructor(
                    UnifiedIdDto::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Double::class.javaObjectType,
                    EndedBetSelectionInfoDto::class.java,
                    SelectionInfoDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask follows the seven values, and the constructor uses the default for each
            // parameter whose bit is still set. The trailing null fills the marker parameter that
            // was requested through Util.DEFAULT_CONSTRUCTOR_MARKER.
            return localConstructor.newInstance(
                selectionIdentifier,
                odds,
                identifier,
                isLive,
                handicap,
                endedBetSelectionInfo,
                selectionInfo,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PlacedBetSelectionDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null. This adapter itself never drops a
        // field.
        writer.beginObject()
        writer.name("selectionIdentifier")
        nullableUnifiedIdDtoAdapter.toJson(writer, value.selectionIdentifier)

        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value.odds)

        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)

        writer.name("isLive")
        nullableBooleanAdapter.toJson(writer, value.isLive)

        writer.name("handicap")
        nullableDoubleAdapter.toJson(writer, value.handicap)

        writer.name("endedBetSelectionInfo")
        nullableEndedBetSelectionInfoDtoAdapter.toJson(writer, value.endedBetSelectionInfo)

        writer.name("selectionInfo")
        nullableSelectionInfoDtoAdapter.toJson(writer, value.selectionInfo)

        writer.endObject()
    }

    /**
     * The 43 passed to buildString is only the builder's starting capacity. The result names the
     * adapter's target type.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("PlacedBetSelectionDto").append(')')
        }
}
