/*
 * Converts EndedBetDetailInfoDto to and from a JSON object. fromJson walks the object's names and
 * hands each known value to a nullable child adapter built once from the Moshi instance. It
 * records the keys it saw in a bitmask, which then picks between the plain constructor and a
 * cached reflected constructor that fills in defaults. toJson writes both keys in a fixed order
 * through the same child adapters.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class EndedBetDetailInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EndedBetDetailInfoDto>() {

    /**
     * The order of names here fixes the indexes selectName returns: 0 for
     * winningSelectionResources, 1 for result, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("winningSelectionResources", "result")

    private val nullableWinningSelectionResourcesDtoAdapter: JsonAdapter<WinningSelectionResourcesDto?> =
        moshi.adapter(
            WinningSelectionResourcesDto::class.java,
            emptySet(),
            "winningSelectionResources"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "result"
        )

    @Volatile
    private var constructorRef: Constructor<EndedBetDetailInfoDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EndedBetDetailInfoDto)"

    override fun fromJson(reader: JsonReader): EndedBetDetailInfoDto {
        // Starts with every bit set; bit 0 stands for winningSelectionResources and bit 1 for
        // result, and a bit still set means that key was never seen.
        var localConstructorMark = -1
        var winningSelectionResources: WinningSelectionResourcesDto? = null
        var result: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    winningSelectionResources = nullableWinningSelectionResourcesDtoAdapter.fromJson(reader)
                    // Mark this default argument as supplied
                    localConstructorMark = localConstructorMark and 1.inv()
                }
                1 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, giving the same null that the
                    // default would.
                    localConstructorMark = localConstructorMark and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: with both keys, -1 and ~1 and ~2 gives -4, so the plain constructor runs;
        // with only result present, the mask is -3 and bit 0 is still set, so the reflected path
        // supplies the default.
        return when (localConstructorMark) {
            // If all constructor default arguments get masked, use Kotlin constructor
            -4 -> EndedBetDetailInfoDto(
                winningSelectionResources,
                result
            )

            else -> {
                // The lookup happens once and is stored in the volatile field so later calls and
                // other threads reuse it; the trailing int and marker parameters receive the mask
                // and a null marker.
                val localConstructor: Constructor<EndedBetDetailInfoDto> = this.constructorRef ?: EndedBetDetailInfoDto::class.java.getDeclaredConstructor(
                    WinningSelectionResourcesDto::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                localConstructor.newInstance(
                    winningSelectionResources, //0
                    result, //1
                    localConstructorMark, //2
                    null //3
                )
            }
        }
    }

    @Suppress("FunctionName")
    override fun toJson(writer: JsonWriter, value_: EndedBetDetailInfoDto?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both names are written every time; whether a null value shows up in the output depends
        // on the writer's null-serialization setting.
        writer.name("winningSelectionResources")
        nullableWinningSelectionResourcesDtoAdapter.toJson(writer, value_.winningSelectionResources)
        writer.name("result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
