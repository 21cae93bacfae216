/*
 * Converts DigestValidationRequestDto.ParametersDto to and from a JSON object holding three
 * nullable integer limits and a nullable birthdate string. fromJson clears one bit of mask0 for
 * each key it reads, bits 0 to 3 in options order, and accepts JSON nulls without error. When all
 * four keys were seen it calls the plain constructor. Otherwise it calls a cached reflected
 * defaults constructor that fills each unseen field with its declared default. toJson always
 * writes all four keys.
 */
package com.jaldavex.login.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DigestValidationRequestDto_ParametersDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DigestValidationRequestDto.ParametersDto>() {
    private val options: JsonReader.Options
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        options = JsonReader.Options.of(
            "weeklyBetLimits", "weeklyDepositLimit", "thresholdWithdrawal", "birthdate"
        )
        // Int::class.javaObjectType requests the boxed Integer adapter, which matches the Int?
        // fields so that null can be carried.
        nullableIntAdapter = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "weeklyBetLimits"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "birthdate"
        )
    }

    /**
     * Capacity 62 matches the output: a 21-character prefix, the 40-character nested type name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("DigestValidationRequestDto.ParametersDto").append(')')
        }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): DigestValidationRequestDto.ParametersDto {
        reader.beginObject()
        // Every bit starts set: bit 0 is weeklyBetLimits, bit 1 weeklyDepositLimit, bit 2
        // thresholdWithdrawal and bit 3 birthdate. A cleared bit means the key was present.
        var mask0 = -1
        var weeklyBetLimits: Int? = null
        var weeklyDepositLimit: Int? = null
        var thresholdWithdrawal: Int? = null
        var birthdate: String? = null
        while (reader.hasNext()) {
            val _index = reader.selectName(options)
            when (_index) {
                0 -> {
                    weeklyBetLimits = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as supplied rather than defaulted.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    weeklyDepositLimit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    thresholdWithdrawal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    birthdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all clear. Example: the keys weeklyBetLimits and
        // birthdate give -1 and ~0x1 and ~0x8 = ~0x9. Bits 1 and 2 stay set, so the else branch
        // defaults weeklyDepositLimit and thresholdWithdrawal.
        if (mask0 == 0x0000000f.inv()) {
            return DigestValidationRequestDto.ParametersDto(
                weeklyBetLimits = weeklyBetLimits,
                weeklyDepositLimit = weeklyDepositLimit,
                thresholdWithdrawal = thresholdWithdrawal,
                birthdate = birthdate
            )
        } else {
            // The parameter types must mirror the four fields in order, followed by the primitive
            // Int mask and the marker, or getDeclaredConstructor throws. The first lookup is
            // stored in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST") val defaultConstructor =
                this.constructorRef ?: DigestValidationRequestDto.ParametersDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask goes in unchanged. Bits above 3 are still set but have no parameter to
            // affect.
            return defaultConstructor.newInstance(
                weeklyBetLimits,
                weeklyDepositLimit,
                thresholdWithdrawal,
                birthdate,
                mask0,
                /* DefaultConstructorMarker */null
            )
        }
    }

    @Throws(java.io.IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: DigestValidationRequestDto.ParametersDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even for a null value. The writer's serializeNulls setting decides
        // whether a null pair appears in the output.
        writer.name("weeklyBetLimits")
        nullableIntAdapter.toJson(writer, value_.weeklyBetLimits)
        writer.name("weeklyDepositLimit")
        nullableIntAdapter.toJson(writer, value_.weeklyDepositLimit)
        writer.name("thresholdWithdrawal")
        nullableIntAdapter.toJson(writer, value_.thresholdWithdrawal)
        writer.name("birthdate")
        nullableStringAdapter.toJson(writer, value_.birthdate)
        writer.endObject()
    }

    @Volatile
    @Suppress("ClassName")
    private var constructorRef: Constructor<DigestValidationRequestDto.ParametersDto>? = null
}
