/*
 * Converts ServerStateDto to and from a JSON object with keys status, channels and languages,
 * passing each value to an adapter obtained from Moshi. fromJson requires status to be present and
 * non-null, and records in a bit mask which optional keys appeared. That mask decides between the
 * plain constructor and a cached reflective defaults constructor. toJson writes all three names in
 * a fixed order.
 */
package com.jaldavex.server_state.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerStateDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerStateDto>() {
    /**
     * selectName returns the index of a matched name here, or -1, so this order must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "channels", "languages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Built from a parameterized type so that Moshi returns an adapter for List<String> rather
     * than for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "channels")

    private val nullableMapOfStringNullableServerStateDisplayDtoAdapter:
            JsonAdapter<Map<String, ServerStateDisplayDto>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            ServerStateDisplayDto::class.java), emptySet(), "languages")

    @Volatile
    private var constructorRef: Constructor<ServerStateDto>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ServerStateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ServerStateDto {
        // Only bit 1 (channels) and bit 2 (languages) are ever cleared; status has no default, so
        // bit 0 stays set throughout.
        var mask0 = -1
        var status: String? = null
        var channels: List<String>? = null
        var languages: Map<String, ServerStateDisplayDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // A JSON null for status fails here at once, whereas a missing status key is
                    // caught only after the loop, by missingProperty.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    channels = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    languages = nullableMapOfStringNullableServerStateDisplayDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were seen.
        // Example: input with only status and channels leaves the mask at 0xfffffffd, so the
        // reflective path lets the constructor default languages to null.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ServerStateDto(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                channels = channels,
                languages = languages
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServerStateDto> =
                this.constructorRef ?: ServerStateDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, and mask0 tells the
            // constructor which arguments to replace with their defaults.
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                channels,
                languages,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServerStateDto?) {
        // Null is rejected rather than written; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("channels")
        nullableListOfStringAdapter.toJson(writer, value.channels)
        writer.name("languages")
        nullableMapOfStringNullableServerStateDisplayDtoAdapter.toJson(writer, value.languages)
        writer.endObject()
    }
}
