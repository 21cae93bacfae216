/*
 * Reads and writes ScorerDetailsDto JSON with Moshi, feeding all four nullable integer fields
 * through one Int adapter. fromJson records which keys appeared in a bit mask. When all four were
 * seen, it builds the object with the plain constructor. Otherwise it passes the mask to the data
 * class's synthetic defaults constructor, found by reflection and cached, so absent fields take
 * their declared defaults.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScorerDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScorerDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scoreTrait", "elapsedSeconds",
      "periodType", "periodFullTime")

  /**
   * Typed Int? so a null result is stored rather than rejected, and that field still counts as
   * present in the mask.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "scoreTrait")

  @Volatile
  private var constructorRef: Constructor<ScorerDetailsDto>? = null

  override fun fromJson(reader: JsonReader): ScorerDetailsDto {
    var scoreTrait: Int? = null
    var elapsedSeconds: Int? = null
    var periodType: Int? = null
    var periodFullTimeInMinute: Int? = null
    // Starts with every bit set; each key read clears its own bit (scoreTrait 1, elapsedSeconds 2,
    // periodType 4, periodFullTime 8), so a bit still set marks a field to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scoreTrait = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          elapsedSeconds = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          periodType = intAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          periodFullTimeInMinute = intAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: only scoreTrait and periodType present gives -1 and ~1 and ~4, which is 0xFFFFFFFA,
    // not 0xFFFFFFF0, so the reflective path runs with bits 2 and 8 still set and those two fields
    // take their defaults.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ScorerDetailsDto(
          scoreTrait = scoreTrait,
          elapsedSeconds = elapsedSeconds,
          periodType = periodType,
          periodFullTimeInMinute = periodFullTimeInMinute
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then invoke with all arguments
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ScorerDetailsDto> = this.constructorRef ?:
        ScorerDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        scoreTrait,
        elapsedSeconds,
        periodType,
        periodFullTimeInMinute,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ScorerDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scoreTrait")
    intAdapter.toJson(writer, value.scoreTrait)
    writer.name("elapsedSeconds")
    intAdapter.toJson(writer, value.elapsedSeconds)
    writer.name("periodType")
    intAdapter.toJson(writer, value.periodType)
    writer.name("periodFullTime")
    intAdapter.toJson(writer, value.periodFullTimeInMinute)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ScorerDetailsDto").append(')')
  }
}
