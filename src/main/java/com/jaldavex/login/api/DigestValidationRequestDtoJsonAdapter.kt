/*
 * Reads and writes DigestValidationRequestDto as a JSON object with a required digestId string and
 * an optional parameters object, which the adapter Moshi supplies for ParametersDto handles.
 * fromJson records in a bit mask whether parameters appeared. If it did, the plain constructor is
 * used; otherwise a reflected constructor that takes the mask applies the declared default. That
 * constructor is looked up once and kept in constructorRef.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DigestValidationRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigestValidationRequestDto>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val parametersDtoAdapter: JsonAdapter<DigestValidationRequestDto.ParametersDto?>

    init {
        options = JsonReader.Options.of("digestId", "parameters")
        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "digestId"
        )
        parametersDtoAdapter = moshi.adapter(
            DigestValidationRequestDto.ParametersDto::class.java,
            emptySet(),
            "parameters"
        )
    }

    /**
     * Capacity 48 equals the output length: a 21-character prefix, the 26-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(").append("DigestValidationRequestDto").append(')') }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): DigestValidationRequestDto {
        reader.beginObject()
        var digestId: String? = null
        var parameters: DigestValidationRequestDto.ParametersDto? = null
        // All bits start set. Bit 1 (0x2) stands for parameters, and clearing it means the value
        // came from the JSON, even when that value was an explicit null.
        var mask0 = -1
        while (reader.hasNext()) {
            val _index = reader.selectName(options)
            when (_index) {
                0 -> {
                    digestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "digestId", "digestId", reader
                    )
                }
                1 -> {
                    // The nested adapter consumes the whole parameters object. There is no null
                    // check here, so a JSON null is kept as null.
                    parameters = parametersDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when the parameters key was read: -1 and ~0x2 gives ~0x2. With
        // {"digestId":"a"} the mask stays -1 and control falls through to the defaults
        // constructor.
        if (mask0 == 0x00000002.inv()) {
            // All parameters set.
            return DigestValidationRequestDto(
                digestId = digestId
                    ?: throw Util.missingProperty("digestId", "digestId", reader),
                parameters = parameters
            )
        }

        // Call defaults-constructor when at least one argument is missing.
        val defaultConstructor = constructorRef ?: run {
            // Kotlin's defaults constructor takes the declared parameters, then an Int mask where
            // a set bit means use the default, then a marker. The types must match exactly or
            // getDeclaredConstructor throws NoSuchMethodException. Concurrent first calls may each
            // look it up, and the volatile field keeps the last one.
            val paramTypes = arrayOf(
                String::class.java,
                DigestValidationRequestDto.ParametersDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = DigestValidationRequestDto::class.java.getDeclaredConstructor(*paramTypes)
            constructorRef!!
        }
        val parametersList = arrayOfNulls<Any>(4).apply {
            // digestId has no default, so a missing key fails here just as it does on the plain
            // path.
            this[0] = digestId
                ?: throw Util.missingProperty("digestId", "digestId", reader)
            this[1] = parameters
            // Passing the mask unchanged sets every bit, but only bit 1 has effect, since
            // parameters is the only parameter with a default.
            this[2] = mask0
            this[3] = null
        }
        return defaultConstructor.newInstance(*parametersList)
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: DigestValidationRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("digestId")
        stringAdapter.toJson(writer, value_.digestId)
        writer.name("parameters")
        parametersDtoAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DigestValidationRequestDto>? = null
}
