/*
 * Reads and writes CardActionDto as a JSON object with one optional cardColor key, delegating the
 * colour to Moshi's enum adapter. fromJson records which properties it read in a bit mask. If all
 * were read, it calls the constructor directly; otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent ones get their declared defaults.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardActionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardColor")

  private val cardColorAdapter: JsonAdapter<CardActionDto.CardColorDto?> = moshi.adapter(CardActionDto.CardColorDto::class.java,
      emptySet(), "cardColor")

  @Volatile
  private var constructorRef: Constructor<CardActionDto>? = null

  override fun fromJson(reader: JsonReader): CardActionDto {
    reader.beginObject()
    var cardColor: CardActionDto.CardColorDto? = null
    // A set bit i means property i was not read; -1 starts with every property marked absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardColor = cardColorAdapter.fromJson(reader)
          // Clears bit 0 to record that cardColor appeared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only one property, 0xfffffffe means cardColor was read, so no defaults are needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return CardActionDto(
       cardColor = cardColor
      )
    }
    // The constructor lookup is cached in a volatile field; concurrent first calls may each look
    // it up, which only repeats the work.
    var constructorRef = constructorRef
    if (constructorRef == null) {
      @Suppress("DEPRECATION") constructorRef =
          CardActionDto::class.java.getDeclaredConstructor(CardActionDto.CardColorDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The mask tells the constructor which parameters to replace with their defaults.
    return constructorRef!!.newInstance(cardColor, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CardActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardColor")
    cardColorAdapter.toJson(writer, value_.cardColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardActionDto").append(')') }
}
