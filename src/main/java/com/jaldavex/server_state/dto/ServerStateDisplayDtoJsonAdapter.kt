/*
 * Converts ServerStateDisplayDto to and from a JSON object with keys text, title, url and
 * url_title. fromJson reads each known key through one shared String adapter and records in a bit
 * mask which keys appeared. It then builds the object with the plain constructor, or with Kotlin's
 * synthetic defaults constructor when some keys were absent; that constructor is found by
 * reflection and cached. toJson always writes all four names in a fixed order.
 */
package com.jaldavex.server_state.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerStateDisplayDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerStateDisplayDto>() {
    /**
     * selectName returns the index of a matched name in this list, or -1 for an unknown name, so
     * this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "title", "url", "url_title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    @Volatile
    private var constructorRef: Constructor<ServerStateDisplayDto>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ServerStateDisplayDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ServerStateDisplayDto {
        // Every bit starts set, meaning use the default; each key found clears its own bit, from
        // bit 0 for text up to bit 3 for url_title.
        var mask0 = -1
        var text: String? = null
        var title: String? = null
        var url: String? = null
        var urlTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    urlTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all four low bits were cleared, and a key given as JSON null still
        // clears its bit. Example: with just text and url present, the mask is 0xfffffffa, so the
        // defaults constructor fills title and urlTitle.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ServerStateDisplayDto(
                text = text,
                title = title,
                url = url,
                urlTitle = urlTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServerStateDisplayDto> =
                this.constructorRef ?: ServerStateDisplayDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                text,
                title,
                url,
                urlTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServerStateDisplayDto?) {
        // Null is rejected rather than written; a caller that must write null wraps this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("url_title")
        stringAdapter.toJson(writer, value.urlTitle)
        writer.endObject()
    }
}
