/*
 * Reads and writes EndedBetSelectionInfoDto as a JSON object with the keys result and
 * winningSelectionLabel. While reading, each known name is parsed by its nullable child adapter,
 * and a bit is cleared for it in a mask. The mask chooses the direct constructor or a reflected
 * defaults constructor, which is looked up once and cached. Writing emits the two keys in a fixed
 * order.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class EndedBetSelectionInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndedBetSelectionInfoDto>() {

    /**
     * Index 0 maps to result and index 1 to winningSelectionLabel; the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("result", "winningSelectionLabel")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "result"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "winningSelectionLabel"
        )

    @Volatile
    private var constructorRef: Constructor<EndedBetSelectionInfoDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EndedBetSelectionInfoDto)"

    override fun fromJson(reader: JsonReader): EndedBetSelectionInfoDto {
        // All bits start set; clearing bit 0 marks result as supplied and clearing bit 1 marks
        // winningSelectionLabel.
        var localConstructorMark = -1
        var result: Int? = null
        var winningSelectionLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    // Mark this default argument as supplied
                    localConstructorMark = localConstructorMark and 1.inv()
                }
                1 -> {
                    winningSelectionLabel = nullableStringAdapter.fromJson(reader)
                    localConstructorMark = localConstructorMark and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, are
                    // consumed so that the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only winningSelectionLabel present, -1 and ~2 gives -3, which is not -4,
        // so result is left to its default through the reflected constructor.
        return when (localConstructorMark) {
            // If all constructor default arguments get masked, use Kotlin constructor
            -4 -> EndedBetSelectionInfoDto(
                result,
                winningSelectionLabel
            )

            else -> {
                // The parameter types must match the defaults constructor's signature: the two
                // fields, then the mask int, then the marker type.
                val localConstructor: Constructor<EndedBetSelectionInfoDto> = this.constructorRef ?: EndedBetSelectionInfoDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                localConstructor.newInstance(
                    result, //0
                    winningSelectionLabel, //1
                    localConstructorMark, //2
                    null //3
                )
            }
        }
    }

    @Suppress("FunctionName")
    override fun toJson(writer: JsonWriter, value_: EndedBetSelectionInfoDto?) {
        // Throws on a null object rather than writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("winningSelectionLabel")
        nullableStringAdapter.toJson(writer, value_.winningSelectionLabel)
        writer.endObject()
    }
}
