/*
 * Reads and writes ProfessionDto as a JSON object with a nullable Long "id" and a nullable String
 * "name". While reading, it records in a bit mask which members appeared. When both appeared it
 * calls the primary constructor directly. Otherwise it uses the constructor that takes the mask,
 * so the data class's default values fill in the missing members.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProfessionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfessionDto>() {
    private val options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ProfessionDto>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProfessionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfessionDto {
        var id: Long? = null
        var name: String? = null
        // All bits start set; bit 0 is cleared when "id" is read and bit 1 when "name" is read, so
        // a member that is present but null still counts as given.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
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
        // 0xfffffffc is -1 with the two low bits cleared, meaning both members were present; e.g.
        // {"id":5,"name":"x"} gives -1 & ~1 & ~2 = 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProfessionDto(
                id = id,
                name = name
            )
        } else {
            val localConstructor: Constructor<ProfessionDto> = this.constructorRef ?:
                ProfessionDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { this@ProfessionDtoJsonAdapter.constructorRef = this }
            return localConstructor.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfessionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
