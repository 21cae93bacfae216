/*
 * Reads and writes TownDto as a JSON object with seven optional keys. fromJson records each value
 * it meets and clears that key's bit in a mask, then picks a constructor. It uses the plain
 * constructor when all seven keys were seen, and otherwise Kotlin's default-argument constructor,
 * which takes the mask so unseen properties get their defaults. That constructor is looked up by
 * reflection once and cached in constructorRef. toJson writes all seven keys in a fixed order,
 * sharing the Int, String and Boolean adapters with fromJson.
 */
package com.jaldavex.register.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TownDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TownDto>() {
    /**
     * The option order fixes the selectName indices 0 to 6 used in fromJson and the bit each key
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options
                .of("id",
                "cityName",
                "cityNameInsee",
                "departmentCode",
                "inseeCode",
                "postalCode",
                "isExisting")
                
    /**
     * Boxed Int and Boolean types let a JSON null read as null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cityName")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExisting")

    /**
     * Volatile so a constructor found by one thread is seen by the others. If two threads look it
     * up together, both get an equal result and either may be kept.
     */
    @Volatile
    private var constructorRef: Constructor<TownDto>? = null

    override fun fromJson(reader: JsonReader): TownDto {
        var id: Int? = null
        var cityName: String? = null
        var cityNameInsee: String? = null
        var departmentCode: String? = null
        var inseeCode: String? = null
        var postalCode: String? = null
        var isExisting: Boolean? = null
        // Starts with all bits set, and each key read clears its own bit (id is bit 0, up to
        // isExisting at bit 6). A bit still set later means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cityNameInsee = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    departmentCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    inseeCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isExisting = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, so this holds only when all seven keys
        // appeared, even if some were JSON null.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are provided, it is safe to call the primary constructor directly.
            return TownDto(
                        id = id,
                        cityName = cityName,
                        cityNameInsee = cityNameInsee,
                        departmentCode = departmentCode,
                        inseeCode = inseeCode,
                        postalCode = postalCode,
                        isExisting = isExisting
                    )
        } else {
            // At least one parameter has its default value, we must use the reflective constructor.
            val localConstructor: Constructor<TownDto> = this.constructorRef ?:
                    TownDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"id":5,"cityName":"A"} leaves mask0 as 0xfffffffc, so bits 2 to 6 stay set
            // and those five properties take their null defaults. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                        id,
                        cityName,
                        cityNameInsee,
                        departmentCode,
                        inseeCode,
                        postalCode,
                        isExisting,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: TownDto?) {
        
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is passed to its adapter, null or not, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("cityName")
        stringAdapter.toJson(writer, value.cityName)

        writer.name("cityNameInsee")
        stringAdapter.toJson(writer, value.cityNameInsee)

        writer.name("departmentCode")
        stringAdapter.toJson(writer, value.departmentCode)

        writer.name("inseeCode")
        stringAdapter.toJson(writer, value.inseeCode)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)

        writer.name("isExisting")
        booleanAdapter.toJson(writer, value.isExisting)

        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("TownDto").append(')')
    }
}
