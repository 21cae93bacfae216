/*
 * Converts UpdateLimitsDto to and from JSON objects with the keys "limits", "message" and "error",
 * passing each value to an adapter obtained from Moshi. While reading, it tracks in a bit mask
 * which optional keys appeared. If both appeared, it calls the primary constructor; otherwise it
 * calls the synthetic default-arguments constructor with that mask, so absent properties take
 * their declared defaults. That constructor is looked up reflectively on the first such read and
 * kept in a volatile field for later reads.
 */
package com.jaldavex.limits.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateLimitsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLimitsDto>() {
    /**
     * The order of these names fixes the indices selectName returns below: 0 for limits, 1 for
     * message and 2 for error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limits",
    "message", "error")

    private val limitsDtoAdapter: JsonAdapter<LimitsDto> = moshi.adapter(LimitsDto::class.java,
    emptySet(), "limits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<UpdateLimitsDto>? = null

    override fun fromJson(reader: JsonReader): UpdateLimitsDto {
        var limits: LimitsDto? = null
        var message: String? = null
        var error: Int? = null

        // Bits are cleared for each optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and is skipped together with its value; limits has no
            // mask bit because a null or missing value throws instead of defaulting.
            when (reader.selectName(options)) {
                0 -> {
                    limits = limitsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits",
                        "limits", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    error = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 2 and 4 cleared, so both message and error were present; for
        // example, only limits and message gives 0xfffffffd, and error then takes its default.
        return if (mask == 0xfffffff9.toInt()) {
            UpdateLimitsDto(
                limits = limits ?: throw Util.missingProperty("limits", "limits", reader),
                message = message,
                error = error)
        } else {
            // The types are the three properties, then the int mask, then the marker type, which
            // is passed as null.
            val localConstructor: Constructor<UpdateLimitsDto> = this.constructorRef ?:
                UpdateLimitsDto::class.java.getDeclaredConstructor(LimitsDto::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                limits ?: throw Util.missingProperty("limits", "limits", reader),
                message,
                error,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateLimitsDto?) {
        // Wrapping this adapter with nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limits")
        limitsDtoAdapter.toJson(writer, value_.limits)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableIntAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UpdateLimitsDto").append(')')
    }
}
