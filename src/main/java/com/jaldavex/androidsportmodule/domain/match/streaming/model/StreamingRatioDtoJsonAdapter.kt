/*
 * Maps a JSON object with "width" and "height" numbers to StreamingRatioDto and back. Both fields
 * share one Float adapter obtained from Moshi. fromJson loops over the keys, stores each match in
 * a nullable local and skips unknown keys. Once the object has ended, any missing field throws,
 * and a null value throws as soon as it is read. toJson always writes width first, then height.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [StreamingRatioDto].
 */
public class StreamingRatioDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamingRatioDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * This one adapter is reused for height as well.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "width")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StreamingRatioDto").append(')')
  }

  override fun fromJson(reader: JsonReader): StreamingRatioDto {
    var width: Float? = null
    var height: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "width" and 1 is "height", in the order given to Options.of, and -1 means a
      // name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // width
          width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        1 -> {
          // height
          height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each match overwrites the local.
    return StreamingRatioDto(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamingRatioDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    floatAdapter.toJson(writer, value.width)
    writer.name("height")
    floatAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
