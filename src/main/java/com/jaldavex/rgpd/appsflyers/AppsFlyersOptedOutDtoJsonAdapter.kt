/*
 * A Moshi adapter that reads and writes AppsFlyersOptedOutDto as a JSON object with device_ids and
 * app_id keys. Nested list and string adapters are looked up once, at construction. Unknown keys
 * are skipped. A null or missing field fails the read.
 */
package com.jaldavex.rgpd.appsflyers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

@Suppress("unchecked_cast")
class AppsFlyersOptedOutDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppsFlyersOptedOutDto>() {

  /**
   * Indexes 0 and 1 returned by selectName map to the when branches below, so the order must
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "device_ids",
      "app_id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "deviceIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): AppsFlyersOptedOutDto {
    reader.beginObject()

    var deviceIds: List<String>? = null
    var appId: String? = null

    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. That name and its value are then
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once rather than leaving the field unset.
          deviceIds = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceIds", "device_ids", reader)
        }

        1 -> {
          appId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("appId", "app_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared is only detected after the whole object has been read.
    if (deviceIds == null) {
      throw Util.missingProperty("deviceIds", "device_ids", reader)
    }
    if (appId == null) {
      throw Util.missingProperty("appId", "app_id", reader)
    }

    return AppsFlyersOptedOutDto(deviceIds, appId)
  }

  override fun toJson(writer: JsonWriter, dto: AppsFlyersOptedOutDto?) {
    // Writing null directly throws. Callers needing nulls must use nullSafe().
    val value = Objects.requireNonNull<AppsFlyersOptedOutDto>(dto,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("device_ids")
    listOfStringAdapter.toJson(writer, value.deviceIds)
    writer.name("app_id")
    stringAdapter.toJson(writer, value.appId)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 is the exact length of the resulting string.
    val builder = StringBuilder(43)
    builder.append("GeneratedJsonAdapter(").append("AppsFlyersOptedOutDto").append(')')
    return builder.toString()
  }
}
