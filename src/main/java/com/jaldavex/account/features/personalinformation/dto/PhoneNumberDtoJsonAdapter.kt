/*
 * Converts PhoneNumberDto to and from a two-key JSON object. fromJson tracks which keys appeared
 * in a bitmask, then uses the plain constructor or the cached default-argument one.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhoneNumberDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneNumberDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile_number",
      "phone_number_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNumber")

  @Volatile
  private var cachedConstructor: Constructor<PhoneNumberDto>? = null

  override fun fromJson(reader: JsonReader): PhoneNumberDto? {
    var result: PhoneNumberDto? = null
    // Each key read clears its bit; any bit still set means that field was missing.
    var mask0 = -1
    var mobileNumber: String? = null
    var phoneNumberCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          phoneNumberCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc clears bits 0 and 1, so both keys appeared. With only mobile_number, mask0 =
    // 0xfffffffe, and phoneNumberCode takes its null default.
    if (mask0 == 0xfffffffc.toInt()) {
      result = PhoneNumberDto(
        mobileNumber = mobileNumber,
        phoneNumberCode = phoneNumberCode,
      )
    }
    else {
      // Looked up once and kept for later objects that lack a key.
      val localConstructor: Constructor<PhoneNumberDto> = this.cachedConstructor ?:
          PhoneNumberDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      result = localConstructor.newInstance(
        mobileNumber,
        phoneNumberCode,
        mask0,
        null,
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PhoneNumberDto?) {
    // A null DTO is rejected unless this adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_number")
    stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("phone_number_code")
    stringAdapter.toJson(writer, value.phoneNumberCode)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhoneNumberDto").append(')') }
}
