/*
 * Converts DocumentUploadStatusDto to and from a JSON object with the single key result, skipping
 * any other key. fromJson clears bit 0 of a mask when result is present. If the key is absent,
 * fromJson calls the defaults constructor reflectively, caching it in constructorRef, so the
 * class's own default applies.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentUploadStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentUploadStatusDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "result")

  @Volatile
  private var constructorRef: Constructor<DocumentUploadStatusDto>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DocumentUploadStatusDto").append(')') }

  override fun fromJson(reader: JsonReader): DocumentUploadStatusDto {
    var result: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means result was read, even as null, so the plain constructor can take the value.
    // An absent key leaves mask0 at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DocumentUploadStatusDto(
          result = result
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DocumentUploadStatusDto> = this.constructorRef ?:
          DocumentUploadStatusDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passes the value, then the mask with bit 0 still set so the default replaces the null,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          result, mask0, null
      )
    }
  }

  /**
   * A null DTO throws; otherwise the result key is always written.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentUploadStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    intAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
