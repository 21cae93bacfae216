/*
 * Converts RequestedAdditionalInformationDto to and from JSON for Moshi. fromJson reads the three
 * known keys, skips all others, and uses a bitmask to track which keys appeared. When all three
 * appear it calls the constructor directly; otherwise it calls the Kotlin defaults constructor,
 * which the mask tells which parameters to default. toJson always writes all three fields.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestedAdditionalInformationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestedAdditionalInformationDto>() {
  /**
   * selectName returns the index in this list, so positions 0, 1 and 2 must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("isBetInformationRequested",
      "isTicketInformationRequested", "isSelectionInformationRequested")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBetInformationRequested")

  @Volatile
  private var constructorRef: Constructor<RequestedAdditionalInformationDto>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RequestedAdditionalInformationDto").append(')') }

  public override fun fromJson(reader: JsonReader): RequestedAdditionalInformationDto {
    // These false values are placeholders: when a key is missing, its mask bit stays set and the
    // defaults constructor ignores the placeholder.
    var isBetInformationRequested: Boolean? = false
    var isTicketInformationRequested: Boolean? = false
    var isSelectionInformationRequested: Boolean? = false
    // -1 has every bit set, and reading key n clears bit n, so a set bit marks a parameter that
    // should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          isBetInformationRequested = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isBetInformationRequested", "isBetInformationRequested",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          isTicketInformationRequested = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isTicketInformationRequested", "isTicketInformationRequested",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isSelectionInformationRequested = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSelectionInformationRequested",
              "isSelectionInformationRequested", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys present, -1 and not 7 gives 0xFFFFFFF8. With only the first key present,
    // the mask is 0xFFFFFFFE, so bits 1 and 2 make the other two fields use their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RequestedAdditionalInformationDto(
          isBetInformationRequested = isBetInformationRequested!!,
          isTicketInformationRequested = isTicketInformationRequested!!,
          isSelectionInformationRequested = isSelectionInformationRequested!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RequestedAdditionalInformationDto> =
          this.constructorRef ?:
          RequestedAdditionalInformationDto::class.java.getDeclaredConstructor(Boolean::class.java,
          Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the default mask and the null marker slot that the synthetic
      // constructor requires.
      localConstructor.newInstance(
          isBetInformationRequested,
          isTicketInformationRequested,
          isSelectionInformationRequested,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RequestedAdditionalInformationDto?):
      Unit {
    // The adapter is not null-safe itself, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBetInformationRequested")
    booleanAdapter.toJson(writer, value.isBetInformationRequested)
    writer.name("isTicketInformationRequested")
    booleanAdapter.toJson(writer, value.isTicketInformationRequested)
    writer.name("isSelectionInformationRequested")
    booleanAdapter.toJson(writer, value.isSelectionInformationRequested)
    writer.endObject()
  }
}
