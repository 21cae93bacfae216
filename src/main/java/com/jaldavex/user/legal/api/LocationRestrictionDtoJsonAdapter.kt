/*
 * Converts LocationRestrictionDto to and from JSON. fromJson walks the object's keys, matches each
 * against options, and decodes the value with the shared Boolean or String adapter. It also clears
 * one mask bit per key it sees. When all seven keys appeared it calls the primary constructor.
 * Otherwise it calls Kotlin's defaults constructor, which is looked up once and cached in
 * constructorRef, so that missing fields get their declared defaults. toJson writes all seven keys
 * in a fixed order.
 */
package com.jaldavex.user.legal.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LocationRestrictionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationRestrictionDto>() {
    /**
     * Position in this list is the index selectName returns, which the when branches and mask bits
     * in fromJson rely on, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isForbidden",
        "hasRedirection",
        "targetUrl",
        "hasRedirectionSuggested",
        "redirectionSuggestedApplication",
        "redirectionLandingApplicationUrl",
        "hasClosureRedirection",
    )

    /**
     * The boxed Boolean type keeps JSON null decodable as null, matching the nullable properties;
     * one instance serves all four Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForbidden")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetUrl")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing may
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LocationRestrictionDto>? = null

    override fun fromJson(reader: JsonReader): LocationRestrictionDto {
        // All bits start set; a set bit in the low seven means "field absent, use its default".
        var mask = -1
        reader.beginObject()

        // Locals start null; for an absent key this null is passed alongside a set mask bit, and
        // the constructor replaces it with the default.
        var isForbidden: Boolean? = null
        var hasRedirection: Boolean? = null
        var targetUrl: String? = null
        var hasRedirectionSuggested: Boolean? = null
        var redirectionSuggestedApplication: String? = null
        var redirectionLandingApplicationUrl: String? = null
        var hasClosureRedirection: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    isForbidden = booleanAdapter.fromJson(reader)
                    // Bit 0 is isForbidden. A key present with a null value still clears its bit,
                    // so null is kept rather than defaulted.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    hasRedirection = booleanAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    hasRedirectionSuggested = booleanAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    redirectionSuggestedApplication = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    redirectionLandingApplicationUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    hasClosureRedirection = booleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra server fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven fields were read, so no default values are needed.
        if (mask == -128) {
            return LocationRestrictionDto(
                isForbidden = isForbidden,
                hasRedirection = hasRedirection,
                targetUrl = targetUrl,
                hasRedirectionSuggested = hasRedirectionSuggested,
                redirectionSuggestedApplication = redirectionSuggestedApplication,
                redirectionLandingApplicationUrl = redirectionLandingApplicationUrl,
                hasClosureRedirection = hasClosureRedirection,
            )
        } else {
            // Reading the volatile field once into a local avoids a second read between the check
            // and the use.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic defaults constructor takes the seven values, then an Int
                // bitmask of which to default, then a marker parameter.
                localConstructor =
                    LocationRestrictionDto::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                constructorRef = localConstructor
            }
            // The marker argument is passed as null; only the mask decides which defaults apply.
            return localConstructor!!.newInstance(
                isForbidden,
                hasRedirection,
                targetUrl,
                hasRedirectionSuggested,
                redirectionSuggestedApplication,
                redirectionLandingApplicationUrl,
                hasClosureRedirection,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LocationRestrictionDto?) {
        // Nulls are rejected here; callers needing them must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, with the nullable adapters handling
        // null values.
        writer.beginObject()
        writer.name("isForbidden")
        booleanAdapter.toJson(writer, value.isForbidden)
        writer.name("hasRedirection")
        booleanAdapter.toJson(writer, value.hasRedirection)
        writer.name("targetUrl")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.name("hasRedirectionSuggested")
        booleanAdapter.toJson(writer, value.hasRedirectionSuggested)
        writer.name("redirectionSuggestedApplication")
        stringAdapter.toJson(writer, value.redirectionSuggestedApplication)
        writer.name("redirectionLandingApplicationUrl")
        stringAdapter.toJson(writer, value.redirectionLandingApplicationUrl)
        writer.name("hasClosureRedirection")
        booleanAdapter.toJson(writer, value.hasClosureRedirection)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when logged; 44 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LocationRestrictionDto").append(')')
    }
}
