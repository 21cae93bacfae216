/*
 * Maps UnifiedIdDto to and from a JSON object with the keys id and isLive, using Moshi's boxed
 * Long and Boolean adapters. fromJson ignores unknown keys and tracks in a bit mask which of the
 * two keys it saw. It calls the primary constructor when both were seen. Otherwise it uses the
 * default-argument constructor, looked up by reflection and cached after first use. toJson writes
 * both names in the same order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnifiedIdDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnifiedIdDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "isLive",
    )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    @Volatile
    private var cachedConstructor: Constructor<UnifiedIdDto>? = null

    override fun fromJson(reader: JsonReader): UnifiedIdDto? {
        var id: Long? = null
        var isLive: Boolean? = null
        // Bit 0 stands for id and bit 1 for isLive, and reading both gives -1 & -2 & -3 = -4. An
        // object holding only isLive yields -3, leaving bit 0 set so id takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    isLive = booleanAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // Every field was read: the primary constructor is enough; otherwise the synthetic one fills in defaults.
        return if (mask == -4) {
            UnifiedIdDto(
                id = id,
                isLive = isLive,
            )
        } else {
            // The signature is the two boxed parameter types, then the Int mask and the marker
            // class. It must track UnifiedIdDto's constructor, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = cachedConstructor
                ?: UnifiedIdDto::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

            // The trailing null fills the marker slot; the mask alone decides which of id and
            // isLive fall back to their defaults.
            localConstructor.newInstance(
                id,
                isLive,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on a null object rather than writing JSON null; callers that need that must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UnifiedIdDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)

        writer.endObject()
    }

    override fun toString(): String {
        // 34 = 21 + 12 + 1 characters, the exact length of the returned text.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("UnifiedIdDto")
            append(')')
        }
    }
}
