/*
 * Reads and writes ImgStreamingProviderResponseDto as a JSON object with the keys eventId, hlsUrl
 * and rtmpUrl. fromJson matches each key against options and records in a bitmask which keys it
 * found. It then builds the object with the plain constructor or with Kotlin's defaults
 * constructor. toJson writes all three keys through the one shared nullable string adapter.
 */
package com.jaldavex.streaming.providers.img

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImgStreamingProviderResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImgStreamingProviderResponseDto>() {

    /**
     * The defaults constructor is looked up by reflection on first use and then cached; two
     * threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImgStreamingProviderResponseDto>? = null

    /**
     * The order here sets the indexes that selectName returns: 0 is eventId, 1 is hlsUrl and 2 is
     * rtmpUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventId",
        "hlsUrl",
        "rtmpUrl"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventId")

    override fun fromJson(reader: JsonReader): ImgStreamingProviderResponseDto {
        reader.beginObject()
        // Each bit left set marks a property that was absent and takes its default
        var mask0 = -1
        var eventId: String? = null
        var hlsUrl: String? = null
        var rtmpUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so the key counts as
                    // present.
                    eventId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hlsUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rtmpUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, which means all three keys were read. For example, if
        // only eventId came, mask0 is -2 and the defaults path runs with the bits for hlsUrl and
        // rtmpUrl still set.
        if (mask0 == -8) {
            return ImgStreamingProviderResponseDto(
                eventId = eventId,
                hlsUrl = hlsUrl,
                rtmpUrl = rtmpUrl
            )
        }
        // Kotlin's defaults constructor takes the three values, the mask and a marker argument,
        // and uses the declared default wherever a mask bit is set.
        val localConstructor: Constructor<ImgStreamingProviderResponseDto> = this.constructorRef
            ?: ImgStreamingProviderResponseDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            eventId,
            hlsUrl,
            rtmpUrl,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImgStreamingProviderResponseDto?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null property is written as null or dropped, depending on the writer's serializeNulls
        // setting.
        writer.name("eventId")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("hlsUrl")
        stringAdapter.toJson(writer, value.hlsUrl)
        writer.name("rtmpUrl")
        stringAdapter.toJson(writer, value.rtmpUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ImgStreamingProviderResponseDto").append(')')
        }
}
