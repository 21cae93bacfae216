/*
 * Converts AddressDto to and from a JSON object with Moshi. fromJson matches each key by index
 * against options and reads its value through the one shared string adapter. It records in a
 * bitmask which keys appeared, and that mask picks either the plain constructor or a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all four keys in a
 * fixed order.
 */
package com.jaldavex.account.features.personalinformation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressDto>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * below: 0 is city, up to 3 for street_address2.
     */
    private val options = JsonReader.Options.of(
        "city",
        "postcode",
        "street_address",
        "street_address2"
    )

    /**
     * All four fields share this one nullable String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")

    /**
     * fromJson fills this on first use. It is volatile so other threads see the cached
     * constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddressDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressDto {
        var city: String? = null
        var postcode: String? = null
        var streetAddress: String? = null
        var streetAddress2: String? = null
        // Each bit still set marks a property that was absent and takes its default
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records that city was present, even when its value was JSON
                    // null.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    postcode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    streetAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    streetAddress2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped so that the reader moves on to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16, which means all four keys were seen. If
        // only city and postcode arrive, the mask is -4, so the else branch runs.
        if (mask0 == -16) {
            return AddressDto(

                city = city,
                postcode = postcode,
                streetAddress = streetAddress,
                streetAddress2 = streetAddress2
            )
        } else {
            // Looks up the constructor that takes the four strings plus the mask int and a marker;
            // set bits in the mask tell AddressDto to apply the declared default for that field.
            val localConstructor = this.constructorRef ?: AddressDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                city,
                postcode,
                streetAddress,
                streetAddress2,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written, so nullable use needs the nullSafe wrapper
     * named in the message. Every key is written on each call, and its value goes to stringAdapter
     * even when null.
     */
    override fun toJson(writer: JsonWriter, value: AddressDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("street_address")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("street_address2")
        stringAdapter.toJson(writer, value.streetAddress2)
        writer.endObject()
    }
}
