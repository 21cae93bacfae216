/*
 * Reads and writes HotMarketDto as a JSON object with the keys name, order and selections, and
 * hands each value to an adapter obtained from the supplied Moshi. fromJson records in a bit mask
 * which keys it has read. It builds the object directly when all three keys were present, and
 * otherwise through a constructor found by reflection that receives the mask. toJson always writes
 * all three keys in the same order.
 */
package com.jaldavex.match.api.event

import com.jaldavex.betting.api.MarketSelectionDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotMarketDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HotMarketDto>() {
    /**
     * selectName returns the position of a key in this list, so name, order and selections must
     * stay at positions 0, 1 and 2 to match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "order",
            "selections",
        )

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "marketName")
    private val orderAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "order")
    private val selectionsAdapter: JsonAdapter<List<MarketSelectionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MarketSelectionDto::class.java),
        emptySet(),
        "selections",
    )

    @Volatile
    private var constructorCache: Constructor<HotMarketDto>? = null

    override fun fromJson(reader: JsonReader): HotMarketDto {
        // Starts at 0 rather than null because the reflective call passes it into a primitive int
        // parameter, which cannot take null.
        var order: Int? = 0
        reader.beginObject()

        var marketName: String? = null
        var selections: List<MarketSelectionDto>? = null
        // Every bit starts set, and each key read clears its own bit: bit 0 for name, bit 1 for
        // order, bit 2 for selections. A key that appears twice keeps the later value and clears
        // the same bit again.
        var mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key that is present throws instead of leaving the field
                    // unset; order and selections behave the same way.
                    marketName =
                        nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marketName",
                            "name",
                            reader,
                        )

                    mask = mask and (0xFFFFFFFF.toInt() - (1 shl 0))
                }

                1 -> {
                    order =
                        orderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("order", "order", reader)
                    mask = mask and (0xFFFFFFFF.toInt() - (1 shl 1))
                }

                2 -> {
                    selections =
                        selectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selections",
                            "selections",
                            reader,
                        )
                    mask = mask and (0xFFFFFFFF.toInt() - (1 shl 2))
                }

                -1 -> {
                    // A key not in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("LiftReturnOrAssignment")
        if (mask == ((0xFFFFFFFF.toInt()) - (1 shl 0) - (1 shl 1) - (1 shl 2))) {
            return HotMarketDto(
                marketName!!,
                order!!,
                selections!!,
            )
        } else {
            // The constructor is looked up once and reused on later calls.
            val localConstructor: Constructor<HotMarketDto> =
                this.constructorCache ?: HotMarketDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorCache = it }
            // The mask tells the constructor which arguments were absent. Fields that were never
            // read are passed as null, or as 0 for order, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                marketName,
                order,
                selections,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: HotMarketDto?,
    ) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.marketName)

        writer.name("order")
        orderAdapter.toJson(writer, value.order)

        writer.name("selections")
        selectionsAdapter.toJson(writer, value.selections)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("HotMarketDto").append(')')
        }
}
