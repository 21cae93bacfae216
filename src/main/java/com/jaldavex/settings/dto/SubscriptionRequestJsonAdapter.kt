/*
 * Reads and writes SubscriptionRequest as a JSON object with three string fields, matching keys by
 * index through Moshi's name options. fromJson collects values into locals and enforces the two
 * required ones. It then builds the object through the primary constructor, or through a cached
 * synthetic constructor that fills in the default when the frequency key was absent. toJson writes
 * all three names in a fixed order.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class SubscriptionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("fequency", "status", "type")

  private val frequencyAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "frequency")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<SubscriptionRequest>? = null

  override fun fromJson(reader: JsonReader): SubscriptionRequest {
    var frequency: String? = null
    var status: String? = null
    var type: String? = null
    // Bit 0 is cleared once the frequency key is read; if it stays set, the synthetic constructor
    // uses that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No null check here, so an explicit JSON null stores null and still counts as present.
          frequency = frequencyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
            "status", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when the frequency key appeared. For example, {"status":"a","type":"b"}
    // leaves mask0 at -1 and takes the else branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      SubscriptionRequest(
          frequency, status ?: throw missingProperty("status", "status", reader),
          type ?: throw missingProperty("type", "type", reader)
      )
    } else {
      // The reflective lookup is cached in the volatile field; the trailing Int and marker
      // parameters carry the mask and select the defaulting constructor.
      val localConstructor = constructorRef ?:
          SubscriptionRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
      localConstructor.newInstance(
          frequency,
          status ?: throw missingProperty("status", "status", reader),
          type ?: throw missingProperty("type", "type", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubscriptionRequest").append(')') }
}
