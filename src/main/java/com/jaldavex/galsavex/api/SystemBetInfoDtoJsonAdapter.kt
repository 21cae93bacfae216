/*
 * Converts SystemBetInfoDto to and from a JSON object with the string fields systemCode, reference
 * and name. Reading matches each name against a fixed options table and clears one bit of a mask
 * per field found. If all three were present it calls the DTO constructor directly. Otherwise it
 * uses a cached reflective constructor that receives the mask, so absent fields get their
 * defaults. Writing emits all three names every time.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SystemBetInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SystemBetInfoDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is systemCode, 1 is
   * reference, 2 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("systemCode", "reference",
      "name")

  /**
   * One nullable adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "systemCode")

  /**
   * Volatile makes a constructor looked up on one thread visible to others; if two threads race,
   * both just do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SystemBetInfoDto>? = null

  override fun fromJson(reader: JsonReader): SystemBetInfoDto {
    var systemCode: String? = null
    var reference: String? = null
    var name: String? = null
    // One bit per field, cleared when the field is present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          systemCode = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          reference = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, meaning every field was seen. If name is missing, the
    // mask stays at -1 & ~1 & ~2 = -4, so the code takes the reflective path.
    if (mask0 == -8) {
      return SystemBetInfoDto(
          systemCode = systemCode,
          reference = reference,
          name = name
      )
    }
    // Some fields are missing: let the synthetic constructor apply their default values.
    val localConstructor: Constructor<SystemBetInfoDto> = this.constructorRef
        ?: SystemBetInfoDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask goes in as the int argument; its still-set bits mark the parameters that take
    // default values.
    return localConstructor.newInstance(
        systemCode,
        reference,
        name,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: SystemBetInfoDto?) {
    // A null DTO is rejected, not written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemCode")
    this.stringAdapter.toJson(writer, value.systemCode)
    writer.name("reference")
    this.stringAdapter.toJson(writer, value.reference)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SystemBetInfoDto").append(')') }
}
