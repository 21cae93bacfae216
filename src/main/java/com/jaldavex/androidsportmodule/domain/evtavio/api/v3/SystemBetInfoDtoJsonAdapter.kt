/*
 * Reads and writes SystemBetInfoDto as a JSON object with the keys systemCode, reference and name,
 * all handled by one String adapter from Moshi. fromJson skips unknown keys and records in a mask
 * which of the three keys appeared. It uses the plain constructor only when all three did;
 * otherwise it calls the cached default-argument constructor with that mask. toJson writes the
 * three keys in the same order and rejects a null object.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SystemBetInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemBetInfoDto>() {

    /**
     * Index order here fixes both the when branch numbers and the mask bits: systemCode is bit 0,
     * reference bit 1, name bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "systemCode",
        "reference",
        "name",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "systemCode")

    @Volatile
    private var cachedConstructor: Constructor<SystemBetInfoDto>? = null

    override fun fromJson(reader: JsonReader): SystemBetInfoDto? {
        var systemCode: String? = null
        var reference: String? = null
        var name: String? = null
        // When all three keys are read the mask is -1 & -2 & -3 & -5 = -8. With only reference
        // present, mask = -1 & -3 = -3, so systemCode and name take their null defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    systemCode = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()

        // Every field was read: the primary constructor is enough; otherwise the synthetic one fills in defaults.
        return if (mask == -8) {
            SystemBetInfoDto(
                systemCode = systemCode,
                reference = reference,
                name = name,
            )
        } else {
            // This must list the three String parameters, then the Int mask and the marker class,
            // matching SystemBetInfoDto's constructor or the lookup throws.
            val localConstructor = cachedConstructor
                ?: SystemBetInfoDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

            // Every default in SystemBetInfoDto is null, so this produces the same object as the
            // primary constructor with the missing values left null.
            localConstructor.newInstance(
                systemCode,
                reference,
                name,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on a null object instead of writing JSON null; wrap the adapter with nullSafe() for
     * that.
     */
    override fun toJson(writer: JsonWriter, value: SystemBetInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("systemCode")
        stringAdapter.toJson(writer, value.systemCode)

        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * 38 = 21 + 16 + 1 characters, the exact length of the result.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("SystemBetInfoDto")
            append(')')
        }
    }
}
