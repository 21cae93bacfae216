/*
 * Converts PlaceRequestDto to and from JSON. fromJson requires bets and reads
 * requestedAdditionalInformation if present, recording its presence by clearing bit 1 of a mask.
 * With that bit cleared it calls the primary constructor. Otherwise it calls the defaults
 * constructor by reflection, caching it in constructorRef. toJson always writes both keys.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bets",
        "requestedAdditionalInformation",
    )

    private val betsAdapter: JsonAdapter<List<PlaceBetsRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaceBetsRequestDto::class.java
            ),
            emptySet(),
            "bets"
        )

    private val requestedAdditionalInformationAdapter: JsonAdapter<RequestedAdditionalInformationDto> =
        moshi.adapter(
            RequestedAdditionalInformationDto::class.java,
            emptySet(),
            "requestedAdditionalInformation"
        )

    @Volatile
    private var constructorRef: Constructor<PlaceRequestDto>? = null

    override fun fromJson(reader: JsonReader): PlaceRequestDto {
        var bets: List<PlaceBetsRequestDto>? = null
        // Bit 1 mirrors parameter position 1, requestedAdditionalInformation. bets has no default,
        // so no bit tracks it.
        var defaultValueMask = -1
        var requestedAdditionalInformation: RequestedAdditionalInformationDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // bets
                0 -> bets = betsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bets", "bets", reader)
                1 -> {
                    requestedAdditionalInformation = requestedAdditionalInformationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestedAdditionalInformation", "requestedAdditionalInformation", reader)
                    // 0xfffffffd is the inverse of 2, so the mask goes from -1 to -3 once this key
                    // is read.
                    defaultValueMask = defaultValueMask and
                        0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only after a non-null value has been assigned to
        // requestedAdditionalInformation, so the cast below holds.
        return if (defaultValueMask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlaceRequestDto(
                bets = bets ?: throw Util.missingProperty("bets", "bets", reader),
                requestedAdditionalInformation = requestedAdditionalInformation as RequestedAdditionalInformationDto
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    PlaceRequestDto::class.java.getDeclaredConstructor(
                        List::class.java,
                        RequestedAdditionalInformationDto::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // When the mask is still -1, the set bit 1 makes the constructor ignore the null
            // passed for requestedAdditionalInformation and build its default instead. The last
            // null fills the marker parameter.
            localConstructor.newInstance(
                bets ?: throw Util.missingProperty("bets", "bets", reader),
                requestedAdditionalInformation,
                defaultValueMask,
                null
            )
        }
    }

    /**
     * Both keys are always written, so a defaulted requestedAdditionalInformation is serialized
     * explicitly.
     */
    override fun toJson(writer: JsonWriter, value: PlaceRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bets")
        betsAdapter.toJson(writer, value.bets)
        writer.name("requestedAdditionalInformation")
        requestedAdditionalInformationAdapter.toJson(writer, value.requestedAdditionalInformation)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlaceRequestDto)"
    }
}
