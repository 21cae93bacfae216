/*
 * Converts between a JSON object and IpDto, using a string adapter obtained from Moshi for its one
 * field. Reading scans every key, keeps the last "ip" value and skips all other keys. It throws if
 * "ip" is absent or its value reads as null. Writing emits an object containing only "ip".
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.ip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [IpDto].
 */
public class IpDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IpDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ip")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("IpDto").append(')')
  }

  override fun fromJson(reader: JsonReader): IpDto {
    var ip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "ip" and -1 for any name not listed in options, and leaves that
      // unlisted name unconsumed, so skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // ip
          ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected here, after the whole object has been consumed.
    return IpDto(
        ip = ip ?: throw Util.missingProperty("ip", "ip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IpDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ip")
    stringAdapter.toJson(writer, value.ip)
    writer.endObject()
  }
}
