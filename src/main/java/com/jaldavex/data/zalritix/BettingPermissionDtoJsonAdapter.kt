/*
 * Converts BettingPermissionDto to and from JSON with Moshi. fromJson reads a Boolean key and
 * three String keys, one String delegate serving all three, and clears a mask bit for each key
 * seen. The mask decides whether the plain constructor runs or the reflective defaults
 * constructor, which is cached after its first lookup. toJson writes the four keys in a fixed
 * order.
 */
package com.jaldavex.data.zalritix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BettingPermissionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BettingPermissionDto>() {
    /**
     * Indexes 0 to 3 here map to the when branches in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isBettingAllowed",
            "betErrorCode",
            "errorHeaderText",
            "errorText",
        )

    /**
     * Boxed Boolean, so a JSON null can be read into the nullable field.
     */
    private val isBettingAllowedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isBettingAllowed",
        )
    /**
     * Also parses errorHeaderText and errorText, since all three are String?.
     */
    private val betErrorCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "betErrorCode")

    @Volatile
    private var constructorRef: Constructor<BettingPermissionDto>? = null

    override fun fromJson(reader: JsonReader): BettingPermissionDto {
        var isBettingAllowed: Boolean? = null
        var betErrorCode: String? = null
        var errorHeaderText: String? = null
        var errorText: String? = null
        // All bits start set; bits 0 to 3 stand for the four fields in constructor order.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isBettingAllowed = isBettingAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    betErrorCode = betErrorCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    errorHeaderText = betErrorCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    errorText = betErrorCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Every key was present only when bits 0 to 3 are all cleared. Example: a body with only
        // isBettingAllowed leaves the mask at 0xFFFFFFFE, so the three text fields take their
        // declared defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly.
            return BettingPermissionDto(
                isBettingAllowed = isBettingAllowed,
                betErrorCode = betErrorCode,
                errorHeaderText = errorHeaderText,
                errorText = errorText,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BettingPermissionDto> =
                this.constructorRef ?: BettingPermissionDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Passes the values in signature order, then the mask, then null for the marker.
            return localConstructor.newInstance(
                isBettingAllowed,
                betErrorCode,
                errorHeaderText,
                errorText,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BettingPermissionDto?,
    ) {
        // Writing a null DTO throws unless the adapter is wrapped in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; the delegate adapter decides how that
        // null is emitted.
        writer.beginObject()
        writer.name("isBettingAllowed")
        isBettingAllowedAdapter.toJson(writer, value_.isBettingAllowed)
        writer.name("betErrorCode")
        betErrorCodeAdapter.toJson(writer, value_.betErrorCode)
        writer.name("errorHeaderText")
        betErrorCodeAdapter.toJson(writer, value_.errorHeaderText)
        writer.name("errorText")
        betErrorCodeAdapter.toJson(writer, value_.errorText)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the name and 1 for the bracket.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("BettingPermissionDto").append(')')
        }
}
