/*
 * Reads and writes ImgStreamingProviderResponseDto, whose three string fields are all optional.
 * fromJson records in a bit mask which keys appeared. If all of them appeared, it calls the normal
 * constructor. Otherwise it looks up and caches a reflective constructor that takes the mask, so
 * that absent fields get their declared defaults. Unlike the IpDto adapter, this one does not
 * reject a null value.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ImgStreamingProviderResponseDto].
 */
public class ImgStreamingProviderResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImgStreamingProviderResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "hlsUrl", "rtmpUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  /**
   * This field is filled after the first lookup. It is volatile so that other threads see the
   * stored value, and a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ImgStreamingProviderResponseDto>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ImgStreamingProviderResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ImgStreamingProviderResponseDto {
    var eventId: String? = null
    var hlsUrl: String? = null
    var rtmpUrl: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // eventId
          eventId = stringAdapter.fromJson(reader)
          // Bits 1, 2 and 4 stand for eventId, hlsUrl and rtmpUrl, so clearing bit 1 from -1 gives
          // -2.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // hlsUrl
          hlsUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // rtmpUrl
          rtmpUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the three low bits of -1 gives -8, so this branch runs only when every key was
    // present.
    if (mask0 == -8) {
      return ImgStreamingProviderResponseDto(
          eventId = eventId,
          hlsUrl = hlsUrl,
          rtmpUrl = rtmpUrl
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<ImgStreamingProviderResponseDto> = this.constructorRef
        ?: ImgStreamingProviderResponseDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, if only "eventId" is present the mask is -2, which leaves bits 2 and 4 set, so
    // hlsUrl and rtmpUrl take their defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(eventId, hlsUrl, rtmpUrl, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ImgStreamingProviderResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventId")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("hlsUrl")
    stringAdapter.toJson(writer, value.hlsUrl)
    writer.name("rtmpUrl")
    stringAdapter.toJson(writer, value.rtmpUrl)
    writer.endObject()
  }
}
