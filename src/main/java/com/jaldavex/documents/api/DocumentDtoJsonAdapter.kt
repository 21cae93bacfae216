/*
 * Converts a JSON object to a DocumentDto and back, using eight keys that match its properties.
 * fromJson looks up each key in the options table and reads its value with the shared Int, String
 * or Boolean adapter. It also clears that key's bit in a mask. Once the object ends, the mask
 * decides between the plain constructor and a reflective call to the defaults constructor, which
 * is cached in constructorRef. toJson writes every property back under the same key.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDto>() {
  /**
   * The order of this list must match the when branches in fromJson, because selectName returns a
   * key's index here, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "originalName",
      "statut", "dateUpload", "dateTraitement", "statutComment", "documentTypeId", "isBack")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "originalName")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBack")

  /**
   * Looked up lazily on the first read that lacks a key. Two threads racing may each look it up
   * and store it; that only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DocumentDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DocumentDto").append(')') }

  override fun fromJson(reader: JsonReader): DocumentDto {
    var id: Int? = null
    var originalName: String? = null
    var statut: Int? = null
    var dateUpload: String? = null
    var dateTraitement: String? = null
    var statutComment: String? = null
    var documentTypeId: Int? = null
    var isBack: Boolean? = null
    // Starts with all bits set. Each of the low eight bits belongs to one key and is cleared once
    // that key is read, whatever its value, including null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          originalName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          statut = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          dateUpload = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          dateTraitement = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          statutComment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          documentTypeId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          isBack = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all eight keys were present. For example, reading only id and statut gives
    // -1 and ~1 and ~4 = 0xfffffffa. That fails this check, so the defaults constructor gets that
    // mask and uses its own defaults for the six properties whose bits are still set.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DocumentDto(
          id = id,
          originalName = originalName,
          statut = statut,
          dateUpload = dateUpload,
          dateTraitement = dateTraitement,
          statutComment = statutComment,
          documentTypeId = documentTypeId,
          isBack = isBack
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DocumentDto> = this.constructorRef ?:
          DocumentDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the parameter order of the lookup above: the eight values, then the mask,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          id,
          originalName,
          statut,
          dateUpload,
          dateTraitement,
          statutComment,
          documentTypeId,
          isBack,
          mask0,
          null
      )
    }
  }

  /**
   * A null DTO throws instead of being written as JSON null. Every property is written under its
   * key even when its value is null, so how nulls appear is left to the writer and the adapters.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("originalName")
    stringAdapter.toJson(writer, value_.originalName)
    writer.name("statut")
    intAdapter.toJson(writer, value_.statut)
    writer.name("dateUpload")
    stringAdapter.toJson(writer, value_.dateUpload)
    writer.name("dateTraitement")
    stringAdapter.toJson(writer, value_.dateTraitement)
    writer.name("statutComment")
    stringAdapter.toJson(writer, value_.statutComment)
    writer.name("documentTypeId")
    intAdapter.toJson(writer, value_.documentTypeId)
    writer.name("isBack")
    booleanAdapter.toJson(writer, value_.isBack)
    writer.endObject()
  }
}
