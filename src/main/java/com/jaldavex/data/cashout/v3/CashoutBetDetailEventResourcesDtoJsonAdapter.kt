/*
 * Converts CashoutBetDetailEventResourcesDto to and from JSON. fromJson uses each known key's
 * index in the name table to route it to an Int, Boolean, List<String> or String delegate, and
 * clears that key's bit in a mask. The mask then picks either the primary constructor or the
 * cached defaults constructor. toJson writes all eight keys in table order.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CashoutBetDetailEventResourcesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CashoutBetDetailEventResourcesDto>() {
  /**
   * The branch numbers in fromJson are positions in this list, so reordering it changes which
   * field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isLive", "names",
      "description", "name", "link", "linkDirect", "linkShort")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  /**
   * Built for the parameterized type List<String>, so the elements are read as strings rather than
   * as untyped values.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "names")

  /**
   * This one adapter reads and writes description, name, link, linkDirect and linkShort.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Filled on the first read that lacks a key, then reused.
   */
  @Volatile
  private var constructor: Constructor<CashoutBetDetailEventResourcesDto>? = null

  override fun fromJson(reader: JsonReader): CashoutBetDetailEventResourcesDto? {
    var id: Int? = null
    var isLive: Boolean? = null
    var names: List<String>? = null
    var description: String? = null
    var name: String? = null
    var link: String? = null
    var linkDirect: String? = null
    var linkShort: String? = null
    // Bit i stands for the i-th key in options, from id at bit 0 to linkShort at bit 7. Reading a
    // key clears its bit even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          names = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          linkDirect = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          linkShort = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so extra
          // fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Eight cleared bits give 0xFFFFFF00. For example, JSON holding only id and names leaves mask
    // = -1 & ~0x1 & ~0x4 = 0xFFFFFFFA, so the defaults path is taken.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters present, just construct the instance
      return CashoutBetDetailEventResourcesDto(
          id,
          isLive,
          names,
          description,
          name,
          link,
          linkDirect,
          linkShort)
    }
    // Some parameters are missing: use the synthetic defaults constructor with the mask.
    val constructor: Constructor<CashoutBetDetailEventResourcesDto> =
        this.constructor ?: CashoutBetDetailEventResourcesDto::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // The reflected parameter list mirrors the eight properties, followed by the Int mask and the
    // marker, and must change whenever the data class does. With the example mask, isLive and the
    // five strings take their null defaults while id and names keep the values read.
    val result = constructor.newInstance(
        id,
        isLive,
        names,
        description,
        name,
        link,
        linkDirect,
        linkShort,
        mask0,
        /* DefaultConstructorMarker */ null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: CashoutBetDetailEventResourcesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and null values are kept or dropped according
    // to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("isLive")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.name("names")
    listOfStringAdapter.toJson(writer, value.names)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("linkDirect")
    stringAdapter.toJson(writer, value.linkDirect)
    writer.name("linkShort")
    stringAdapter.toJson(writer, value.linkShort)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CashoutBetDetailEventResourcesDto").append(')')
  }
}
