/*
 * Converts LoginTokenDto to and from JSON with the same mask scheme as LegalContextDtoJsonAdapter.
 * Each of the four names read clears its bit in mask0. Unless all four appeared, the Kotlin
 * defaults constructor is called through reflection and cached in constructorRef.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginTokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginTokenDto>() {
  @Volatile
  private var constructorRef: Constructor<LoginTokenDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("context", "auth", "expiresIn", "refreshToken")

  /**
   * Shared by context, auth and refreshToken, and accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "context")

  /**
   * Uses the boxed Long type, so expiresIn can be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "expiresIn")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginTokenDto").append(')') }

  override fun fromJson(reader: JsonReader): LoginTokenDto {
    var context: String? = null
    var auth: String? = null
    var expiresIn: Long? = null
    var refreshToken: String? = null
    reader.beginObject()
    var mask0 = -1
    // Every field is nullable, so no branch rejects a JSON null; an explicit null and an absent
    // name both end as null, though only the explicit null clears the bit.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          context = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          auth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          expiresIn = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four fields present, bits 0 to 3 are cleared, giving 0xfffffff0; a body with only
    // auth clears bit 1, leaving 0xfffffffd, so the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginTokenDto(
        context = context,
        auth = auth,
        expiresIn = expiresIn,
        refreshToken = refreshToken
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val localConstructor = this.constructorRef ?:  LoginTokenDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Long::class.javaObjectType, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Passes arguments in the lookup order above: the four values, the mask, then a null marker.
    return localConstructor.newInstance(context, auth, expiresIn, refreshToken, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LoginTokenDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four names in declaration order.
    writer.beginObject()
    writer.name("context")
    nullableStringAdapter.toJson(writer, value.context)
    writer.name("auth")
    nullableStringAdapter.toJson(writer, value.auth)
    writer.name("expiresIn")
    nullableLongAdapter.toJson(writer, value.expiresIn)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}
