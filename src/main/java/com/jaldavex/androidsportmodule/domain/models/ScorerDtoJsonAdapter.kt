/*
 * Reads and writes ScorerDto JSON with Moshi, delegating the name to a String adapter and the
 * scorerDetails array to a List<ScorerDetailsDto> adapter. Like the ScorerDetailsDto adapter, it
 * tracks in a bit mask which keys appeared. An absent key then falls back to its constructor
 * default through a reflectively found, cached synthetic constructor.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScorerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScorerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "scorerDetails")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built from a parameterized List type so Moshi picks an adapter for the ScorerDetailsDto
   * elements, not a raw List.
   */
  private val listAdapter: JsonAdapter<List<ScorerDetailsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScorerDetailsDto::class.java),
      emptySet(), "scorerDetails")

  @Volatile
  private var constructorRef: Constructor<ScorerDto>? = null

  override fun fromJson(reader: JsonReader): ScorerDto {
    var name: String? = null
    var scorerDetails: List<ScorerDetailsDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A null list throws, unlike name, because the field is non-null; only a missing key
          // reaches the empty-list default.
          scorerDetails = listAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("scorerDetails", "scorerDetails", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read, so scorerDetails was assigned a non-null
    // list and the cast cannot fail.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ScorerDto(
          name = name,
          scorerDetails = scorerDetails as List<ScorerDetailsDto>
      )
    }
    // Reflectively invoke the synthetic defaults constructor, then invoke with all arguments
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ScorerDto> = this.constructorRef ?:
        ScorerDto::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // For example, with only name present, mask0 is 0xFFFFFFFE; bit 2 stays set, so the
    // constructor ignores the null scorerDetails and uses emptyList().
    return localConstructor.newInstance(
        name,
        scorerDetails,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ScorerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("scorerDetails")
    listAdapter.toJson(writer, value.scorerDetails)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ScorerDto").append(')')
  }
}
