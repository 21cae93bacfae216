/*
 * Parses and writes SettingsDto as a JSON object with two required fields. fromJson reads names
 * through the options table, using index 0 for the subscription list and index 1 for the type
 * string. It hands values to Moshi adapters for List<SubscriptionDto> and String and skips unknown
 * keys. Both fields are mandatory: an explicit null throws unexpectedNull immediately, and an
 * absent key throws missingProperty after the object closes. toJson writes the list first, then
 * the string.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SettingsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsDto>() {
  /**
   * The order of names here fixes the indices used by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newsletterSubscriptions",
      "autoAcceptType")

  private val listAdapter: JsonAdapter<List<SubscriptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionDto::class.java),
      emptySet(), "newsletterSubscriptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoAcceptType")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SettingsDto").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsDto {
    var newsletterSubscriptions: List<SubscriptionDto>? = null
    var autoAcceptType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newsletterSubscriptions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "newsletterSubscriptions", "newsletterSubscriptions", reader)
        }
        1 -> {
          autoAcceptType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoAcceptType", "autoAcceptType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in parameter order, so if both keys are absent the error
    // names newsletterSubscriptions.
    return SettingsDto(
        newsletterSubscriptions = newsletterSubscriptions ?: throw Util.missingProperty(
            "newsletterSubscriptions", "newsletterSubscriptions", reader),
        autoAcceptType = autoAcceptType ?: throw Util.missingProperty("autoAcceptType",
            "autoAcceptType", reader)
    )
  }

  /**
   * Null DTOs are rejected; wrap this adapter with nullSafe to allow writing null.
   */
  public override fun toJson(writer: JsonWriter, value_: SettingsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsletterSubscriptions")
    listAdapter.toJson(writer, value_.newsletterSubscriptions)
    writer.name("autoAcceptType")
    stringAdapter.toJson(writer, value_.autoAcceptType)
    writer.endObject()
  }
}
