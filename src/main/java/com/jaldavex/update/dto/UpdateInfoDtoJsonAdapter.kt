/*
 * Converts JSON objects to and from UpdateInfoDto. fromJson walks the keys once and routes each
 * one by its options index to the Moshi adapter for that field's type. It holds the values in
 * nullable locals until the object closes, then throws if any of the five is missing. toJson
 * writes all five keys in a fixed order and reuses one string adapter for both text fields.
 */
package com.jaldavex.update.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "IsEmergency", "UpdateType", "TextEmergency", "TextUpdate", "Btn")
    private val isEmergencyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEmergency")
    private val updateTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "updateType")
    /**
     * One String adapter serves both TextEmergency and TextUpdate, since the two fields share the
     * same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "textEmergency")

    /**
     * List<String> needs a parameterized Type, because List::class.java alone loses the element
     * type.
     */
    private val buttonsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "buttons")

    override fun fromJson(reader: JsonReader): UpdateInfoDto {
        reader.beginObject()
        var isEmergency: Boolean? = null
        var updateType: Int? = null
        var textEmergency: String? = null
        var textUpdate: String? = null
        var buttons: List<String>? = null
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // The adapter returns null for a JSON null, so "IsEmergency": null throws
                    // unexpectedNull rather than defaulting to false.
                    isEmergency = isEmergencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEmergency", "IsEmergency", reader)
                }
                1 -> {
                    updateType = updateTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateType", "UpdateType", reader)
                }
                2 -> {
                    textEmergency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textEmergency", "TextEmergency", reader)
                }
                3 -> {
                    textUpdate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textUpdate", "TextUpdate", reader)
                }
                4 -> {
                    buttons = buttonsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buttons", "Btn", reader)
                }
                -1 -> {
                    // Keys outside the table give -1 and are skipped along with their values, so
                    // extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five fields are required. Any field still null here was absent and triggers
        // missingProperty, which names both the property and its JSON key.
        return UpdateInfoDto(
                isEmergency = isEmergency ?: throw Util.missingProperty("isEmergency", "IsEmergency", reader),
                updateType = updateType ?: throw Util.missingProperty("updateType", "UpdateType", reader),
                textEmergency = textEmergency ?: throw Util.missingProperty("textEmergency", "TextEmergency", reader),
                textUpdate = textUpdate ?: throw Util.missingProperty("textUpdate", "TextUpdate", reader),
                buttons = buttons ?: throw Util.missingProperty("buttons", "Btn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInfoDto?) {
        // Writing a null value is refused; use nullSafe() on this adapter to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IsEmergency")
        isEmergencyAdapter.toJson(writer, value_.isEmergency)
        writer.name("UpdateType")
        updateTypeAdapter.toJson(writer, value_.updateType)
        writer.name("TextEmergency")
        stringAdapter.toJson(writer, value_.textEmergency)
        writer.name("TextUpdate")
        stringAdapter.toJson(writer, value_.textUpdate)
        writer.name("Btn")
        buttonsAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label for this adapter; 35 only sizes the builder's initial capacity.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("UpdateInfoDto").append(')')
        }
    }
}
