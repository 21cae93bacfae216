/*
 * Reads and writes LoginTokenDto through Moshi's streaming API, sharing one String adapter among
 * the three text fields and using a boxed Long adapter for expiresIn. fromJson clears one mask bit
 * for each known key it meets and skips unknown keys. It then calls the plain constructor when all
 * four keys were seen, and otherwise calls Kotlin's default-arguments constructor, which it finds
 * once by reflection and caches.
 */
package com.jaldavex.androidusermodule.domain.user.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LoginTokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginTokenDto>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of("context", "auth", "expiresIn", "refreshToken")

  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "context")

  private val longAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresIn")

  @Volatile
  private var constructor: Constructor<LoginTokenDto>? = null

  override fun fromJson(reader: JsonReader): LoginTokenDto {
    // Bit i stays set while the i-th property is absent, so the constructor applies its default.
    var impossibleValue = -1
    var context: String? = null
    var auth: String? = null
    var expiresIn: Long? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          context = stringAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so the explicit null is
          // passed instead of the default.
          impossibleValue = impossibleValue and (1 shl 0).inv()
        }
        1 -> {
          auth = stringAdapter.fromJson(reader)
          impossibleValue = impossibleValue and (1 shl 1).inv()
        }
        2 -> {
          expiresIn = longAdapter.fromJson(reader)
          impossibleValue = impossibleValue and (1 shl 2).inv()
        }
        3 -> {
          refreshToken = stringAdapter.fromJson(reader)
          impossibleValue = impossibleValue and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four low bits cleared, the mask equals 0xFFFFFFF0, so every key appeared. Example:
    // if only context and auth were seen, the mask is 0xFFFFFFFC, so the else branch runs and bits
    // 2 and 3 make expiresIn and refreshToken take their defaults.
    return if (impossibleValue == 0xFFFFFFF0.toInt()) {
      LoginTokenDto(
        context,
        auth,
        expiresIn,
        refreshToken
      )
    } else {
      var localConstructor = this.constructor
      if (localConstructor == null) {
        localConstructor = LoginTokenDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructor = localConstructor
      }

      // The trailing mask and null marker arguments tell the constructor which parameters to
      // replace with their defaults.
      localConstructor!!.newInstance(
        context, auth, expiresIn, refreshToken, impossibleValue, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginTokenDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    stringAdapter.toJson(writer, value.context)
    writer.name("auth")
    stringAdapter.toJson(writer, value.auth)
    writer.name("expiresIn")
    longAdapter.toJson(writer, value.expiresIn)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(35)
      .append("GeneratedJsonAdapter(")
      .append("LoginTokenDto")
      .append(')')
      .toString()
  }
}
