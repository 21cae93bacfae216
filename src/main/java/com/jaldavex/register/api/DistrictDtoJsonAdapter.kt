/*
 * Converts DistrictDto to and from a JSON object with an id, a name and a code, all nullable,
 * using a long adapter and a string adapter from Moshi. fromJson clears one bit of mask0 for each
 * key it reads. When all three keys are present it calls the constructor directly. Otherwise it
 * uses a cached reflective constructor that takes the mask and applies defaults to the fields that
 * were left out. toJson writes all three fields in a fixed order.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DistrictDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistrictDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * A nullable string adapter, shared by name and code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<DistrictDto>? = null

  override fun fromJson(reader: JsonReader): DistrictDto {
    val result: DistrictDto
    // All bits start set; bits 0, 1 and 2 track id, name and code, and an explicit JSON null still
    // clears its bit.
    var mask0 = -1
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means that all three low bits are clear. For a payload holding only id, mask0
    // ends as 0xfffffffe, so the reflective path runs and name and code take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = DistrictDto(
          id = id,
          name = name,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DistrictDto> = this.constructorRef ?:
          DistrictDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first lookup so later payloads skip the reflection search.
        this.constructorRef = it
      }
      // The argument order is id, name and code, then the mask, then null for the marker
      // parameter.
      result = localConstructor.newInstance(
          id,
          name,
          code,
          mask0,
          null
      )
    }
    return result
  }

  /**
   * A null value throws; use nullSafe() when null must be written.
   */
  override fun toJson(writer: JsonWriter, value: DistrictDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DistrictDto").append(')') }
}
