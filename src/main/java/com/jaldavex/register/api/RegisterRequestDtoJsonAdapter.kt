/*
 * Converts RegisterRequestDto to and from a four-key JSON object with Moshi's streaming reader and
 * writer. Reading matches each key by index, decodes it with that property's adapter and keeps it
 * in a nullable local. registerModel and footprint are then checked both for an explicit null and
 * for absence before the DTO is built. Writing emits the four keys in a fixed order, with
 * partnerData written under gSko.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterRequestDto>() {
    /**
     * selectName indices 0 to 3 follow this order and must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registerModel", "gSko", "footprint", "urlReferrer"
        )

    /**
     * Looked up by type, so nested registerModel objects go through whichever RegisterModelDto
     * adapter this Moshi instance provides.
     */
    private val registerModelAdapter: JsonAdapter<RegisterModelDto> =
        moshi.adapter(
            RegisterModelDto::class.java,
            emptySet(), "registerModel"
        )

    /**
     * The lookup is labelled partnerData while the JSON key is gSko; only the options and toJson
     * use the key.
     */
    private val partnerDataAdapter: JsonAdapter<PartnerDataDto?> =
        moshi.adapter(PartnerDataDto::class.java, emptySet(), "partnerData")

    private val footprintAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "footprint")

    private val urlReferrerAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "urlReferrer")

    /**
     * Returns a new DTO or throws; unlike the RegisterModelDto reader it has no default handling,
     * so an absent optional key simply stays null.
     */
    override fun fromJson(reader: JsonReader): RegisterRequestDto {
        reader.beginObject()
        var registerModel: RegisterModelDto? = null
        var partnerData: PartnerDataDto? = null
        var footprint: String? = null
        var urlReferrer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for registerModel fails at once with unexpectedNull; an absent
                // key is caught after the loop instead.
                0 -> registerModel = registerModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "registerModel", "registerModel",
                        reader
                    )
                // partnerData and urlReferrer treat null and absence alike; if a key repeats, its
                // last value wins.
                1 -> partnerData = partnerDataAdapter.fromJson(reader)
                2 -> footprint = footprintAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "footprint",
                    "footprint", reader
                )
                3 -> urlReferrer = urlReferrerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared, and this is
        // reported with Util.missingProperty. Arguments are evaluated in written order, so {}
        // fails on registerModel before footprint is checked.
        return RegisterRequestDto(
            registerModel = registerModel ?: throw Util.missingProperty(
                "registerModel", "registerModel",
                reader
            ),
            partnerData = partnerData,
            footprint = footprint ?: throw Util.missingProperty(
                "footprint", "footprint",
                reader
            ),
            urlReferrer = urlReferrer
        )
    }

    /**
     * A null value throws NullPointerException; the gSko key is written even when partnerData is
     * null, and the writer's null handling decides what appears.
     */
    override fun toJson(writer: JsonWriter, value: RegisterRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("registerModel")
        registerModelAdapter.toJson(writer, value.registerModel)
        writer.name("gSko")
        partnerDataAdapter.toJson(writer, value.partnerData)
        writer.name("footprint")
        footprintAdapter.toJson(writer, value.footprint)
        writer.name("urlReferrer")
        urlReferrerAdapter.toJson(writer, value.urlReferrer)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is the exact length: 21 characters of prefix, 18 for the type name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("RegisterRequestDto").append(')')
        return sb.toString()
    }
}
