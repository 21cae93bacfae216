/*
 * Converts RequestedAdditionalInformationDto to and from a JSON object with three boolean keys
 * through one shared Boolean delegate. fromJson tracks which keys are present in a bitmask and
 * rejects a key whose value is JSON null. When any key is missing, it falls back to the
 * reflectively loaded defaults constructor, cached in a volatile field. toJson always writes all
 * three keys.
 */
package com.jaldavex.galsavex.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RequestedAdditionalInformationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestedAdditionalInformationDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isBetInformationRequested",
        "isTicketInformationRequested",
        "isSelectionInformationRequested"
    )

    /**
     * Boolean::class.java is the primitive boolean type, whose Moshi adapter is not null-safe; one
     * instance serves all three keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBetInformationRequested")

    /**
     * Cached after the first payload with a missing key; a race between threads only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RequestedAdditionalInformationDto>? = null

    override fun fromJson(reader: JsonReader): RequestedAdditionalInformationDto {
        reader.beginObject()
        var isBetInformationRequested: Boolean = false
        var isTicketInformationRequested: Boolean = false
        var isSelectionInformationRequested: Boolean = false
        // Each bit still set marks a field absent from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key is an error, not a fallback to false.
                    isBetInformationRequested = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBetInformationRequested", "isBetInformationRequested", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isTicketInformationRequested = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isTicketInformationRequested", "isTicketInformationRequested", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isSelectionInformationRequested = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSelectionInformationRequested",
                            "isSelectionInformationRequested",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Names outside the options list are skipped along with their entire value,
                    // nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, so all three keys were present. With only
        // isTicketInformationRequested missing, mask0 is -8 or 0x2 = -6, and the defaults
        // constructor sets that flag to false.
        if (mask0 == -8) {
            return RequestedAdditionalInformationDto(
                isBetInformationRequested = isBetInformationRequested,
                isTicketInformationRequested = isTicketInformationRequested,
                isSelectionInformationRequested = isSelectionInformationRequested
            )
        }
        // Absent fields take their default values through the synthetic defaults constructor
        val localConstructor = constructorRef ?: RequestedAdditionalInformationDto::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments for present keys are used as read; the local false placeholders of missing
        // keys give way to the declared defaults, and null fills the marker slot.
        return localConstructor.newInstance(
            isBetInformationRequested,
            isTicketInformationRequested,
            isSelectionInformationRequested,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestedAdditionalInformationDto?) {
        // Writing a null DTO requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBetInformationRequested")
        booleanAdapter.toJson(writer, value.isBetInformationRequested)
        writer.name("isTicketInformationRequested")
        booleanAdapter.toJson(writer, value.isTicketInformationRequested)
        writer.name("isSelectionInformationRequested")
        booleanAdapter.toJson(writer, value.isSelectionInformationRequested)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("RequestedAdditionalInformationDto").append(')')
    }
}
