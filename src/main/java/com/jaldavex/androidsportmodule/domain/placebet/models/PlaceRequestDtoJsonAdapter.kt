/*
 * Converts between JSON and PlaceRequestDto with Moshi. fromJson reads bets through a
 * parameterized List adapter and the additional-information object through its own adapter. A bit
 * mask records whether the additional-information object was present, and it selects either the
 * plain constructor or a cached reflective default-argument constructor. toJson always writes both
 * fields, including a defaulted one.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceRequestDto>() {
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PlaceRequestDto").append(')')
    }

    /**
     * Index 0 is bets and index 1 is requestedAdditionalInformation, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bets",
            "requestedAdditionalInformation")

    /**
     * Built from List and PlaceBetsRequestDto so Moshi resolves an adapter for the element type
     * rather than for a raw list.
     */
    private val betsAdapter: JsonAdapter<List<PlaceBetsRequestDto>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PlaceBetsRequestDto::class.java),
            setOf(), "bets")

    private val requestedAdditionalInformationAdapter: JsonAdapter<RequestedAdditionalInformationDto>
            = moshi.adapter(RequestedAdditionalInformationDto::class.java, setOf(),
            "requestedAdditionalInformation")

    /**
     * Set by the first decode that lacks requestedAdditionalInformation and then reused;
     * concurrent first calls may each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceRequestDto>? = null

    override fun fromJson(reader: JsonReader): PlaceRequestDto {
        var bets: List<PlaceBetsRequestDto>? = null
        var requestedAdditionalInformation: RequestedAdditionalInformationDto? = null
        // Bit 1 (0x2) corresponds to the second constructor parameter, and it is cleared only when
        // requestedAdditionalInformation is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bets = betsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bets", "bets", reader)
                1 -> {
                    requestedAdditionalInformation =
                            requestedAdditionalInformationAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("requestedAdditionalInformation",
                                            "requestedAdditionalInformation", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so here requestedAdditionalInformation was read and is
        // non-null, which lets the cast succeed.
        if (mask0 == (-3)) {
            return PlaceRequestDto(
                    bets ?: throw Util.missingProperty("bets", "bets", reader),
                    requestedAdditionalInformation as RequestedAdditionalInformationDto
            )
        }
        // For a missing requestedAdditionalInformation, the synthetic constructor receives null
        // for it and mask -1, whose set bit 1 makes it build RequestedAdditionalInformationDto()
        // instead.
        val localConstructor: Constructor<PlaceRequestDto> = this.constructorRef ?:
        PlaceRequestDto::class.java.getDeclaredConstructor(List::class.java,
                RequestedAdditionalInformationDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(bets ?: throw Util.missingProperty("bets", "bets",
                reader), requestedAdditionalInformation, mask0, null)
    }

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
}
