/*
 * Converts StreamingDto to and from JSON with Moshi. fromJson matches keys in any order through an
 * options table and hands each value to an adapter shared by all fields of that type. It records
 * in a bitmask which of the ten keys were present. It then builds the object directly when all ten
 * were seen, or otherwise through a defaults-applying constructor that it looks up once and
 * caches. toJson writes the same ten keys in the same order.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.api

import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingRatioDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StreamingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StreamingDto>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "url", "hlsUrl",
      "clientIp", "authToken", "provider", "isAvailable", "isUserEligible", "isPlayerSelfHosted",
      "ratio")

  /**
   * Each adapter is reused for every field of its type; for example, nullableStringAdapter reads
   * url, hlsUrl, clientIp, authToken and provider.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "externalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

  private val nullableStreamingRatioDtoAdapter: JsonAdapter<StreamingRatioDto?> =
      moshi.adapter(StreamingRatioDto::class.java, emptySet(), "ratio")

  /**
   * Filled lazily by fromJson. Volatile makes a stored value visible to other threads, and a race
   * only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StreamingDto>? = null

  /**
   * The capacity of 34 is exactly the length of "GeneratedJsonAdapter(StreamingDto)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StreamingDto").append(')') 
  }

  override fun fromJson(reader: JsonReader): StreamingDto {
    var externalId: Int? = null
    var url: String? = null
    var hlsUrl: String? = null
    var clientIp: String? = null
    var authToken: String? = null
    var provider: String? = null
    var isAvailable: Boolean? = null
    var isUserEligible: Boolean? = null
    var isPlayerSelfHosted: Boolean? = null
    var ratio: StreamingRatioDto? = null
    // Starts with all bits set; bit n is cleared when the key at options index n is read, whatever
    // its value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          externalId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 0).inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 1).inv()
        }
        2 -> {
          hlsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 2).inv()
        }
        3 -> {
          clientIp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 3).inv()
        }
        4 -> {
          authToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 4).inv()
        }
        5 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 5).inv()
        }
        6 -> {
          isAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 6).inv()
        }
        7 -> {
          isUserEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 7).inv()
        }
        8 -> {
          isPlayerSelfHosted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 8).inv()
        }
        9 -> {
          ratio = nullableStreamingRatioDtoAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffc00 has its low ten bits clear, so this branch runs only when all ten keys
    // were present. If only url and ratio arrive, bits 1 and 9 are clear but the other eight low
    // bits stay set, and the else branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return StreamingDto(
        externalId = externalId,
        url = url,
        hlsUrl = hlsUrl,
        clientIp = clientIp,
        authToken = authToken,
        provider = provider,
        isAvailable = isAvailable,
        isUserEligible = isUserEligible,
        isPlayerSelfHosted = isPlayerSelfHosted,
        ratio = ratio,
      )
    } else {
      // Uses the Kotlin constructor that takes the ten values, then an Int mask and a marker. That
      // constructor applies the declared default for each parameter whose mask bit is still set.
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      // The reflective lookup happens only on the first partial payload; later calls reuse
      // constructorRef.
      if (constructor == null) {
        constructor =
            StreamingDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, StreamingRatioDto::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // The final null fills the marker parameter, and mask0 tells the constructor which arguments
      // to replace with defaults.
      return constructor!!.newInstance(externalId, url, hlsUrl, clientIp, authToken, provider,
          isAvailable, isUserEligible, isPlayerSelfHosted, ratio, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StreamingDto?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls must use
    // nullSafe().
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every field, even null ones, in the same order as options, so the output always
    // carries all ten names.
    writer.beginObject()
    writer.name("externalId")
    nullableIntAdapter.toJson(writer, value.externalId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("hlsUrl")
    nullableStringAdapter.toJson(writer, value.hlsUrl)
    writer.name("clientIp")
    nullableStringAdapter.toJson(writer, value.clientIp)
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value.authToken)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("isAvailable")
    nullableBooleanAdapter.toJson(writer, value.isAvailable)
    writer.name("isUserEligible")
    nullableBooleanAdapter.toJson(writer, value.isUserEligible)
    writer.name("isPlayerSelfHosted")
    nullableBooleanAdapter.toJson(writer, value.isPlayerSelfHosted)
    writer.name("ratio")
    nullableStreamingRatioDtoAdapter.toJson(writer, value.ratio)
    writer.endObject()
  }
}
