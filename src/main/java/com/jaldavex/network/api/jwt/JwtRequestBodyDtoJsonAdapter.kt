/*
 * Reads and writes JwtRequestBodyDto as JSON for Moshi and requires all four fields. fromJson
 * throws as soon as a field holds a JSON null, and throws for any field still absent once the
 * object ends. Unknown names are skipped. toJson writes the four names in a fixed order.
 */
package com.jaldavex.network.api.jwt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JwtRequestBodyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<JwtRequestBodyDto>() {
  /**
   * The order of these names sets the index that selectName returns, and the branches 0 to 3 below
   * depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "universe",
      "languageCode", "siteCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "channel")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("JwtRequestBodyDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): JwtRequestBodyDto {
    var channel: String? = null
    var universe: String? = null
    var languageCode: String? = null
    var siteCode: String? = null
    reader.beginObject()

    // If a name repeats, the later value wins. Every value is checked for null as it is read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, while the object is still being read, and the error names both
        // the property and the JSON key.
        0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)

        1 -> universe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("universe",
            "universe", reader)

        2 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode",
            "languageCode", reader)

        3 -> siteCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteCode",
            "siteCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject. When several fields are missing, the first one in
    // declaration order is the one reported.
    return JwtRequestBodyDto(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        universe = universe ?: throw Util.missingProperty("universe", "universe", reader),
        languageCode = languageCode ?: throw Util.missingProperty("languageCode", "languageCode",
            reader),
        siteCode = siteCode ?: throw Util.missingProperty("siteCode", "siteCode", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null. Callers that need nulls must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: JwtRequestBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("universe")
    stringAdapter.toJson(writer, value_.universe)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("siteCode")
    stringAdapter.toJson(writer, value_.siteCode)
    writer.endObject()
  }
}
