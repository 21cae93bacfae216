/*
 * Converts RealityCheckLegalSettingDto to and from a JSON object, matching keys through a fixed
 * options table and reading each value with a boxed-type adapter. fromJson clears one bit of a
 * mask for each recognised key. If all five keys were seen it calls the primary constructor
 * directly; otherwise it looks up the Kotlin default-argument constructor once by reflection and
 * caches it. toJson emits all five names in a fixed order.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RealityCheckLegalSettingDtoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RealityCheckLegalSettingDto>() {
    /**
     * selectName returns the index in this list, so positions 0 to 4 here must match the branches
     * of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "showPopup", "alraDorType", "cooldownTime", "lastLoginDate")

    /**
     * Built from the boxed Boolean class, so a JSON null reads as a Kotlin null; both Boolean
     * properties share this one adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "alraDorType")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cooldownTime")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastLoginDate")

    @Volatile
    private var constructorRef: Constructor<RealityCheckLegalSettingDto>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AlraDorLegalSettingDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RealityCheckLegalSettingDto {
        var isEnabled: Boolean? = null
        var showPopup: Boolean? = null
        var realityCheckType: Int? = null
        var cooldownTime: Long? = null
        var lastLoginDate: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled = this.booleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present and is passed on as null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    showPopup = this.booleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    realityCheckType = this.integerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    cooldownTime = this.longAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    lastLoginDate = this.stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4, 8 and 16 from -1 (all ones) gives -1 and not 31, which is -32.
        // For example, if only isEnabled and cooldownTime are present the mask is -1 and not 9,
        // which is -10, and the else branch runs.
        return if (mask == -32) {
            RealityCheckLegalSettingDto(
                isEnabled,
                showPopup,
                realityCheckType,
                cooldownTime,
                lastLoginDate
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies defaults by mask
            val localConstructor: Constructor<RealityCheckLegalSettingDto> = this.constructorRef
                ?: RealityCheckLegalSettingDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }


            // The synthetic constructor takes the five values, then the mask so that it
            // substitutes defaults for bits still set, then a null marker argument.
            val `instance`: Any? = localConstructor.newInstance(
                isEnabled, showPopup, realityCheckType, cooldownTime, lastLoginDate, mask, null
            )
            `instance` as RealityCheckLegalSettingDto
        }
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        `instance`: RealityCheckLegalSettingDto?
    ) {
        if (`instance` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is passed to its adapter even when null; the writer's serializeNulls
        // setting decides whether a null pair appears in the output.
        writer.beginObject()
        writer.name("isEnabled")
        this.booleanAdapter.toJson(writer, `instance`.isEnabled)
        writer.name("showPopup")
        this.booleanAdapter.toJson(writer, `instance`.showPopup)
        writer.name("alraDorType")
        this.integerAdapter.toJson(writer, `instance`.realityCheckType)
        writer.name("cooldownTime")
        this.longAdapter.toJson(writer, `instance`.cooldownTime)
        writer.name("lastLoginDate")
        this.stringAdapter.toJson(writer, `instance`.lastLoginDate)
        writer.endObject()
    }
}
