/*
 * Converts LiveFactDto to and from a JSON object with six keys, using one Int, one String and one
 * Boolean adapter taken from the given Moshi instance. fromJson collects values by key into locals
 * and clears one mask bit for each key it sees. It then builds the object with the plain
 * constructor when all six keys appeared, or with the reflective default-argument constructor
 * otherwise. toJson writes the six keys in a fixed order, and the reflective constructor is cached
 * in a volatile field that all calls share.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveFactDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveFactDto>() {

    /**
     * The position of each name here must match the when branches and bit positions in fromJson:
     * id is position 0 and bit 0, and minute is position 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sequence",
        "libelle",
        "pictoId",
        "isBold",
        "minute"
    )

    /**
     * Serves id, sequence, pictoId and minute; the boxed type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "libelle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBold")

    /**
     * Looked up once, on the first read that lacks some key, and reused after that; two racing
     * first calls may each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LiveFactDto>? = null

    override fun fromJson(reader: JsonReader): LiveFactDto = run {
        var id: Int? = null
        var sequence: Int? = null
        var libelle: String? = null
        var pictoId: Int? = null
        var isBold: Boolean? = null
        var minute: Int? = null
        // Each property read clears its bit; properties left set fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name yields -1 and is skipped along with its value; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sequence = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    libelle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pictoId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isBold = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    minute = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, so this test holds only when all six keys
        // appeared. For example, {"id":3} leaves mask0 at 0xfffffffe, which sends the read down
        // the reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            LiveFactDto(
                id = id,
                sequence = sequence,
                libelle = libelle,
                pictoId = pictoId,
                isBold = isBold,
                minute = minute
            )
        } else {
            // Every LiveFactDto default is null, so this path ends with the same values as the
            // direct call. The mask still matters, though: in the example, bits 1 to 5 tell the
            // constructor to use defaults for sequence through minute.
            val localConstructor: Constructor<LiveFactDto> = this.constructorRef ?:
            LiveFactDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@LiveFactDtoJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(
                id,
                sequence,
                libelle,
                pictoId,
                isBold,
                minute,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key even when its value is null; how nulls are written is left to the element
     * adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value: LiveFactDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)
        writer.name("libelle")
        nullableStringAdapter.toJson(writer, value.libelle)
        writer.name("pictoId")
        nullableIntAdapter.toJson(writer, value.pictoId)
        writer.name("isBold")
        nullableBooleanAdapter.toJson(writer, value.isBold)
        writer.name("minute")
        nullableIntAdapter.toJson(writer, value.minute)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for the prefix, 11 for LiveFactDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("LiveFactDto")
        append(')')
    }
}
