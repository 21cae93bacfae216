/*
 * Reads and writes RefreshBetSelectionStatusDto as a JSON object, matching keys to its six
 * properties and reading each one through a Moshi adapter shared by type, with IdentifierDto
 * passed to its own adapter. fromJson records in a bit mask which keys appeared. When all six
 * appeared it calls the primary constructor. Otherwise it calls the default-argument constructor
 * through reflection, so absent properties get their declared defaults. toJson always writes all
 * six keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.galsavex.api

import com.jaldavex.androidsportmodule.domain.galsavex.models.IdentifierDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RefreshBetSelectionStatusDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshBetSelectionStatusDto>() {
  /**
   * Key order matters because selectName returns the index of the matched key and the when
   * branches in fromJson rely on these positions, so "iafc" at index 5 fills
   * isAvailableForCashout.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "odds",
      "handicap", "status", "isBoostedOdd", "iafc")

  private val identifierDtoAdapter: JsonAdapter<IdentifierDto?> =
      moshi.adapter(IdentifierDto::class.java, emptySet(), "identifier")

  /**
   * The boxed Double type lets a JSON null be read, and the same adapter reads both odds and
   * handicap.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "odds")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBoostedOdd")

  /**
   * Looked up the first time an object has a key missing, then reused; Volatile makes a stored
   * constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshBetSelectionStatusDto>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RefreshBetSelectionStatusDto").append(')') 
  }

  public override fun fromJson(reader: JsonReader): RefreshBetSelectionStatusDto {
    var identifier: IdentifierDto? = null
    var odds: Double? = null
    var handicap: Double? = null
    var status: Int? = null
    var isBoostedOdd: Boolean? = null
    var isAvailableForCashout: Boolean? = null
    // Each cleared bit marks a property read from the JSON; set bits take the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifier = identifierDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          odds = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          handicap = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isBoostedOdd = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          isAvailableForCashout = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If bits 0 to 5 are all cleared, -1 keeps only its higher bits set, which is -64. That means
    // every key appeared and no defaults are needed.
    if (mask0 == -64) {
      return RefreshBetSelectionStatusDto(
          identifier = identifier,
          odds = odds,
          handicap = handicap,
          status = status,
          isBoostedOdd = isBoostedOdd,
          isAvailableForCashout = isAvailableForCashout
      )
    }
    // The extra Int and marker parameters select the Kotlin default-argument constructor, which
    // gives every parameter whose mask bit is still set its declared default.
    val localConstructor: Constructor<RefreshBetSelectionStatusDto> = this.constructorRef
        ?: RefreshBetSelectionStatusDto::class.java.getDeclaredConstructor(IdentifierDto::class.java,
            Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // For example, if only odds and status are present, bits 1 and 3 are cleared, so mask0 is -11
    // and the other four properties take their null defaults.
    return localConstructor.newInstance(
        identifier,
        odds,
        handicap,
        status,
        isBoostedOdd,
        isAvailableForCashout,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshBetSelectionStatusDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    identifierDtoAdapter.toJson(writer, value.identifier)
    writer.name("odds")
    doubleAdapter.toJson(writer, value.odds)
    writer.name("handicap")
    doubleAdapter.toJson(writer, value.handicap)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("isBoostedOdd")
    booleanAdapter.toJson(writer, value.isBoostedOdd)
    // Written under the short key iafc, the same key that fromJson reads back into
    // isAvailableForCashout.
    writer.name("iafc")
    booleanAdapter.toJson(writer, value.isAvailableForCashout)
    writer.endObject()
  }
}
