/*
 * Converts PlaceBetsSelectionDto to and from a JSON object. fromJson matches each key by its
 * position in options, fails on explicit nulls and on missing required keys, and records in a
 * bitmask whether the two defaulted fields appeared. If both appeared it calls the primary
 * constructor directly; otherwise it calls Kotlin's defaults constructor by reflection and caches
 * that constructor in cachedConstructor. toJson writes all five keys in a fixed order.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceBetsSelectionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceBetsSelectionDto>() {
    /**
     * selectName returns the position of a matched name, 0 to 4, or -1 for any other name.
     * Reordering these names changes which branch handles each key and which mask bit gets
     * cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "odds",
        "isLive",
        "betSelectionErrorCode",
        "isEligibleForMultiplus",
    )

    private val identifierAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    private val oddsAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "odds")

    /**
     * This one adapter is used for both isLive and isEligibleForMultiplus.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLive")

    private val errorCodeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "betSelectionErrorCode")

    @Volatile
    private var cachedConstructor: Constructor<PlaceBetsSelectionDto>? = null

    override fun fromJson(reader: JsonReader): PlaceBetsSelectionDto {
        var identifier: String? = null
        var odds: Double? = null
        var isLive: Boolean? = null
        // These start at 0 and false so the non-null assertions on the direct path hold. When a
        // key is absent its mask bit stays set, and the constructor's declared default replaces
        // the value passed.
        var errorCode: Int? = 0
        var multiplus: Boolean? = false
        // All bits start set. Bit 3 (8) and bit 4 (16) match the parameter positions of
        // betSelectionErrorCode and isEligibleForMultiplus, and each is cleared when its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull. A key that never appears
                // fails after the loop with missingProperty instead.
                0 -> identifier = identifierAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> odds = oddsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("odds", "odds", reader)
                2 -> isLive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLive", "isLive", reader)
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "betSelectionErrorCode",
                        "betSelectionErrorCode",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    multiplus = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isEligibleForMultiplus",
                            "isEligibleForMultiplus",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 8 and 16 from -1 gives -25, so this path runs only when both defaulted
        // keys were present. For example, if only betSelectionErrorCode is present the mask is -9,
        // and parsing falls through to the reflective path.
        if (mask0 == -25) {
            return PlaceBetsSelectionDto(
                identifier = identifier
                    ?: throw Util.missingProperty("identifier", "identifier", reader),
                odds = odds ?: throw Util.missingProperty("odds", "odds", reader),
                isLive = isLive ?: throw Util.missingProperty("isLive", "isLive", reader),
                betSelectionErrorCode = errorCode!!,
                isEligibleForMultiplus = multiplus!!
            )
        }
        // The signature is the five properties, an int mask and the defaults-constructor marker,
        // matching the arguments passed to newInstance below.
        val localConstructor: Constructor<PlaceBetsSelectionDto> =
            this.cachedConstructor ?: (PlaceBetsSelectionDto::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )?.also { this.cachedConstructor = it }!!)
        // The constructor substitutes its default for each parameter whose bit in mask0 is still
        // set. The trailing null fills the marker slot.
        val instance = localConstructor.newInstance(
            identifier ?: throw Util.missingProperty(
                "identifier",
                "identifier",
                reader
            ),
            odds ?: throw Util.missingProperty("odds", "odds", reader),
            isLive ?: throw Util.missingProperty("isLive", "isLive", reader),
            errorCode,
            multiplus,
            mask0,
            null
        )
        return instance
    }

    /**
     * Every key is always written, including the defaulted ones. A null value is rejected instead
     * of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PlaceBetsSelectionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value.identifier)
        writer.name("odds")
        oddsAdapter.toJson(writer, value.odds)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("betSelectionErrorCode")
        errorCodeAdapter.toJson(writer, value.betSelectionErrorCode)
        writer.name("isEligibleForMultiplus")
        booleanAdapter.toJson(writer, value.isEligibleForMultiplus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaceBetsSelectionDto)"
    }
}
