/*
 * Reads and writes ActivationCodeStatusResponseDto with Moshi, handing the status value to
 * whatever adapter the Moshi instance supplies for DocumentStatus. Reading loops over the object's
 * keys, parses status and skips all others, then builds the DTO after endObject. A null status
 * value and a missing status key both make fromJson throw, so a returned DTO always holds a
 * status.
 */
package com.jaldavex.documents.api

import app.documents.DocumentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivationCodeStatusResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivationCodeStatusResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<DocumentStatus> = moshi.adapter(DocumentStatus::class.java,
      emptySet(), "status")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ActivationCodeStatusResponseDto {
    var status: DocumentStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Duplicate status keys are accepted, and the last one wins.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivationCodeStatusResponseDto(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivationCodeStatusResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 53 is 21 characters for the prefix, 31 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ActivationCodeStatusResponseDto").append(')') }
}
