/*
 * Reads and writes ActivatePostResponseDto with Moshi, using a boxed Boolean adapter for its
 * single field. Unlike the other adapters here, reading never throws for a missing or null success
 * key; both cases leave the field null. Unknown keys are skipped.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivatePostResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivatePostResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  /**
   * javaObjectType requests java.lang.Boolean, so a JSON null can come back as null instead of
   * being forced into a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ActivatePostResponseDto {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivatePostResponseDto(
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivatePostResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  /**
   * 45 is 21 prefix characters plus 23 for the class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActivatePostResponseDto").append(')') }
}
