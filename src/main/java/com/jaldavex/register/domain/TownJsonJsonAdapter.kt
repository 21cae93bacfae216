/*
 * Converts TownJson objects to and from JSON objects with seven named fields, handing each value
 * to a Moshi adapter for Int, String or Boolean. While reading, a bitmask records which fields
 * were present. If all seven appeared, the primary constructor is called directly. Otherwise
 * Kotlin's defaults constructor is looked up once, cached, and given the mask so that missing
 * fields take the class's default values. Writing always emits the seven fields in one fixed
 * order.
 */
package com.jaldavex.register.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TownJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TownJson>() {

    /**
     * The order of these names fixes the index selectName returns: "id" is 0 through "isExisting"
     * at 6, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cityName",
            "cityNameInsee", "departmentCode", "inseeCode", "postalCode", "isExisting")

    /**
     * The boxed Integer type lets a JSON null come through as a null id instead of failing on a
     * primitive.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One adapter serves all five string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cityName")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isExisting")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TownJson").append(')')
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
     * does the reflective lookup once, with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<TownJson>? = null

    override fun fromJson(reader: JsonReader): TownJson {
        var id: Int? = null
        var cityName: String? = null
        var cityNameInsee: String? = null
        var departmentCode: String? = null
        var inseeCode: String? = null
        var postalCode: String? = null
        var isExisting: Boolean? = null
        // Each property read from JSON clears its bit; the remaining bits select constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped, so unknown keys are ignored and the
                    // reader stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each field clears its own bit: id bit 0 (1), cityName 2, cityNameInsee 4,
                    // departmentCode 8, inseeCode 16, postalCode 32, isExisting 64.
                    id = intAdapter.fromJson(reader).also { mask0 = mask0 and 1.inv() }
                }
                1 -> {
                    cityName = stringAdapter.fromJson(reader).also { mask0 = mask0 and 2.inv() }
                }
                2 -> {
                    cityNameInsee = stringAdapter.fromJson(reader).also { mask0 = mask0 and 4.inv() }
                }
                3 -> {
                    departmentCode = stringAdapter.fromJson(reader).also { mask0 = mask0 and 8.inv() }
                }
                4 -> {
                    inseeCode = stringAdapter.fromJson(reader).also { mask0 = mask0 and 16.inv() }
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader).also { mask0 = mask0 and 32.inv() }
                }
                6 -> {
                    isExisting = booleanAdapter.fromJson(reader).also { mask0 = mask0 and 64.inv() }
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every field was read; if only postalCode
        // is missing, mask0 is -96 (bit 32 still set) and the defaults path runs.
        if (mask0 == -128) {
            @Suppress("UNCHECKED_CAST")
            return TownJson(id, cityName, cityNameInsee, departmentCode, inseeCode, postalCode,
                isExisting)
        } else {
            // The trailing Int mask and DEFAULT_CONSTRUCTOR_MARKER parameters select Kotlin's
            // synthetic defaults constructor, which this reflective lookup finds.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TownJson> = this.constructorRef
                ?: TownJson::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it }
            // The final null fills the marker parameter; set bits in mask0 tell the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(id, cityName, cityNameInsee, departmentCode,
                inseeCode, postalCode, isExisting, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TownJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their delegate adapters, so the fields are written
        // in the same order every time.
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
}
