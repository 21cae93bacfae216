/*
 * Reads and writes LiveStatDto as a JSON object with six keys. fromJson sends each known key to a
 * delegate adapter for its type, taken from the Moshi instance, and records in a bit mask which
 * keys it saw. It then builds the result either through the plain constructor or through a cached
 * reflective call to the default-arguments constructor. toJson writes all six keys in one fixed
 * order and throws on a null object.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LiveStatDto].
 */
@Suppress("unused")
class LiveStatDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LiveStatDto>() {

  /**
   * The order fixes the index that selectName returns, from libelle at 0 to isPercent at 5. Each
   * when branch clears bit 1 shl index for that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("libelle",
      "homeValue", "awayValue", "homePercent", "awayPercent", "isPercent")

  private val libelleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "libelle")

  /**
   * This one delegate serves homeValue, awayValue, homePercent and awayPercent.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "homeValue")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPercent")

  @Volatile
  private var constructor: Constructor<LiveStatDto>? = null

  override fun fromJson(reader: JsonReader): LiveStatDto {
    val result: LiveStatDto
    // Every bit starts set. Each key that is read clears the bit at its index, so a low bit still
    // set means that key was absent.
    var mask = -1
    var libelle: String? = null
    var homeValue: Int? = null
    var awayValue: Int? = null
    var homePercent: Int? = null
    var awayPercent: Int? = null
    var isPercent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName gives -1 for a key not in options. Both the name and the value are skipped,
          // so extra keys don't stop the read.
          reader.skipValue()
        }
        0 -> {
          libelle = libelleAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed
          // rather than the default.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          homeValue = intAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          awayValue = intAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          homePercent = intAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          awayPercent = intAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          isPercent = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only the low six bits clear, so it matches only when all six keys were
    // present. For example, reading only libelle and isPercent leaves 0xffffffde, which goes to
    // the else branch.
    if (mask == 0xffffffc0.toInt()) {
      result = LiveStatDto(
          libelle = libelle,
          homeValue = homeValue,
          awayValue = awayValue,
          homePercent = homePercent,
          awayPercent = awayPercent,
          isPercent = isPercent
      )
    } else {
      // Finds the default-arguments constructor, whose last two parameters are the Int mask and a
      // marker type. The lookup happens once, and later reads reuse the stored constructor.
      val localConstructor: Constructor<LiveStatDto> = this.constructor ?:
          LiveStatDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructor = it }
      // Each parameter whose bit is still set takes its declared default, so the value in its
      // local is ignored. The marker is passed as null.
      result = localConstructor.newInstance(
          libelle,
          homeValue,
          awayValue,
          homePercent,
          awayPercent,
          isPercent,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LiveStatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever their values.
    writer.beginObject()
    writer.name("libelle")
    libelleAdapter.toJson(writer, value_.libelle)
    writer.name("homeValue")
    intAdapter.toJson(writer, value_.homeValue)
    writer.name("awayValue")
    intAdapter.toJson(writer, value_.awayValue)
    writer.name("homePercent")
    intAdapter.toJson(writer, value_.homePercent)
    writer.name("awayPercent")
    intAdapter.toJson(writer, value_.awayPercent)
    writer.name("isPercent")
    booleanAdapter.toJson(writer, value_.isPercent)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 33 is the exact length of the result: 21 for the prefix, 11 for the name and
    // 1 for the bracket.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("LiveStatDto").append(')')
    }
  }
}
