/*
 * Converts PtLogoutResultDto to and from JSON for its single UserSession key. fromJson clears bit
 * 0 of mask when that key appears, then builds through the primary constructor or through a
 * reflectively found default-argument constructor cached in constructorRef. toJson always writes
 * the one key.
 */
package com.jaldavex.casino.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PtLogoutResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PtLogoutResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserSession")

  private val nullablePtUserSessionDtoAdapter: JsonAdapter<PtUserSessionDto?> =
      moshi.adapter(PtUserSessionDto::class.java, emptySet(), "userSession")

  @Volatile
  private var constructorRef: Constructor<PtLogoutResultDto>? = null

  override fun fromJson(reader: JsonReader): PtLogoutResultDto {
    var userSessionValue: PtUserSessionDto? = null
    // Bit 0 stands for userSession; it stays set when the key is absent so the constructor uses
    // its null default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userSessionValue = nullablePtUserSessionDtoAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when UserSession was present, including as JSON null; otherwise mask is still -1.
    if (mask == 0x01.inv()) {
      return PtLogoutResultDto(userSessionValue)
    } else {
      // Looked up once by reflection and stored for reuse; the parameters are the property, the
      // Int mask and the marker type.
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = PtLogoutResultDto::class.java.getDeclaredConstructor(
            PtUserSessionDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(
          /*userSession*/ userSessionValue,  // constructor marker and mask args
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PtLogoutResultDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserSession")
    nullablePtUserSessionDtoAdapter.toJson(writer, value.userSession)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the built text: 21 characters for the prefix, 17 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PtLogoutResultDto").append(')')
  }
}
