/*
 * Converts PlaceCashoutDto to and from a JSON object with the keys i, ca, sa, t, l, p, s and ed.
 * Moshi supplies one delegate adapter per field type, and fields of the same type share it.
 * fromJson collects the values and marks the optional keys it saw in a bit mask. It then calls the
 * primary constructor when all of them appeared, and otherwise a cached defaults-aware
 * constructor.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PlaceCashoutDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceCashoutDto>() {
    /**
     * The position in this list is the index selectName returns, so when branches 0 to 7 must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("i", "ca", "sa", "t", "l", "p", "s", "ed")

    private val stakeIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "stakeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "cashOutAmount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isTotalCashOut")

    private val stateV2DtosAdapter: JsonAdapter<List<CashoutStateV2Dto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CashoutStateV2Dto::class.java), emptySet(), "states")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "encryptedDate")

    @Volatile
    private var constructorRef: Constructor<PlaceCashoutDto>? = null

    override fun fromJson(reader: JsonReader): PlaceCashoutDto {
        var stakeId: Long? = null
        var cashOutAmount: Double? = null
        var stakeAmountWithdrawn: Double? = null
        var isTotalCashOut: Boolean? = null
        var isLive: Boolean? = null
        var isPreliveOnLive: Boolean? = null
        var states: List<CashoutStateV2Dto>? = null
        var encryptedDate: String? = null
        // All bits start set. Bits 1 to 7 are cleared as the keys ca through ed arrive, while
        // stakeId has no default and never touches bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null under i throws here, and a missing i throws later through
                    // missingProperty.
                    stakeId = stakeIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stakeId", "i", reader)
                }

                1 -> {
                    cashOutAmount = nullableDoubleAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the field is null by value rather than
                    // by default.
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    stakeAmountWithdrawn = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    isTotalCashOut = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }

                5 -> {
                    isPreliveOnLive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }

                6 -> {
                    states = stateV2DtosAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }

                7 -> {
                    encryptedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv())
                }

                -1 -> {
                    // Unknown keys are skipped with their values, and a repeated known key keeps
                    // its last value.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Every defaulted property was read, so no default values are needed
        if (mask0 == 0xffffff01.toInt()) {
            // Reaching this point means mask0 is 0xffffff01: bits 1 to 7 are cleared and bit 0 is
            // untouched.
            return PlaceCashoutDto(
                stakeId = stakeId ?: throw Util.missingProperty("stakeId", "i", reader),
                cashOutAmount = cashOutAmount,
                stakeAmountWithdrawn = stakeAmountWithdrawn,
                isTotalCashOut = isTotalCashOut,
                isLive = isLive,
                isPreliveOnLive = isPreliveOnLive,
                states = states,
                encryptedDate = encryptedDate
            )
        } else {
            // This branch runs when an optional key was absent. For example, input with only i and
            // ca gives -1 and ~2, which is 0xfffffffd. The set bits 2 to 7 make the constructor
            // apply the defaults for sa through ed. The Int parameter takes mask0, and the marker
            // slot takes null.
            val localConstructor: Constructor<PlaceCashoutDto> = this.constructorRef ?:
                PlaceCashoutDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                stakeId ?: throw Util.missingProperty("stakeId", "i", reader),
                cashOutAmount,
                stakeAmountWithdrawn,
                isTotalCashOut,
                isLive,
                isPreliveOnLive,
                states,
                encryptedDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlaceCashoutDto?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose values are null. Whether nulls reach the
        // output depends on the delegate adapters and the writer.
        writer.beginObject()
        writer.name("i")
        stakeIdAdapter.toJson(writer, value.stakeId)
        writer.name("ca")
        nullableDoubleAdapter.toJson(writer, value.cashOutAmount)
        writer.name("sa")
        nullableDoubleAdapter.toJson(writer, value.stakeAmountWithdrawn)
        writer.name("t")
        nullableBooleanAdapter.toJson(writer, value.isTotalCashOut)
        writer.name("l")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("p")
        nullableBooleanAdapter.toJson(writer, value.isPreliveOnLive)
        writer.name("s")
        stateV2DtosAdapter.toJson(writer, value.states)
        writer.name("ed")
        nullableStringAdapter.toJson(writer, value.encryptedDate)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact output length: 21 for the prefix, 15 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PlaceCashoutDto").append(')')
    }
}
