/*
 * Converts BankAccountDto to and from a JSON object with twelve keys, one per constructor
 * argument, all nullable. fromJson matches each key against options, reads it with the shared int
 * or string adapter and records in a bit mask which keys were present. After the object closes, it
 * calls the full constructor if every key appeared, and otherwise the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes every field back in
 * the same fixed order, and unknown keys are skipped on read.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.jvm.javaObjectType

public class BankAccountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountDto>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * numbered by those positions, so any reordering or insertion here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bankName", "sortCode",
            "fiscalCode", "payee", "branchAddress", "accountType", "additionalInfo1",
            "additionalInfo2", "additionalInfo3", "accountNumber", "bankCode")

    /**
     * The boxed Integer type lets this adapter yield null for a JSON null, so id can stay null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One string adapter serves all eleven String fields, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bankName")

    @Volatile
    private var constructorRef: Constructor<BankAccountDto>? = null

    /**
     * Expects the reader at a JSON object. A key given with an explicit null still clears its bit
     * and passes null, while an absent key leaves its bit set so the constructor default applies;
     * a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BankAccountDto {
        reader.beginObject()
        // Bit n of mask0 is cleared once the n-th field has been read.
        var mask0 = -1
        var id: Int? = null
        var bankName: String? = null
        var sortCode: String? = null
        var fiscalCode: String? = null
        var payee: String? = null
        var branchAddress: String? = null
        var accountType: String? = null
        var additionalInfo1: String? = null
        var additionalInfo2: String? = null
        var additionalInfo3: String? = null
        var accountNumber: String? = null
        var bankCode: String? = null
        while (reader.hasNext()) {
            // For a name not in options this returns -1 without consuming the name, which is why
            // the -1 branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bankName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sortCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    fiscalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    payee = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    branchAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    accountType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    additionalInfo1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    additionalInfo2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    additionalInfo3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    bankCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The twelve fields use bits 0 to 11, and the mask equals 0xfffff000 only when all twelve
        // are cleared, meaning every key appeared. Example: JSON with only id and bankName leaves
        // 0xfffffffc, so the else path runs.
        if (mask0 == 0xfffff000.toInt()) {
            return BankAccountDto(
                    id = id,
                    bankName = bankName,
                    sortCode = sortCode,
                    fiscalCode = fiscalCode,
                    payee = payee,
                    branchAddress = branchAddress,
                    accountType = accountType,
                    additionalInfo1 = additionalInfo1,
                    additionalInfo2 = additionalInfo2,
                    additionalInfo3 = additionalInfo3,
                    accountNumber = accountNumber,
                    bankCode = bankCode)
        } else {
            // Some fields are missing: use the synthetic defaults constructor.
            val localConstructor: Constructor<BankAccountDto> = this.constructorRef
                    ?: BankAccountDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the twelve values, then the mask, whose set bits make the constructor
            // substitute its declared defaults for those parameters in place of the passed nulls,
            // then a null marker argument.
            return localConstructor.newInstance(
                    id,
                    bankName,
                    sortCode,
                    fiscalCode,
                    payee,
                    branchAddress,
                    accountType,
                    additionalInfo1,
                    additionalInfo2,
                    additionalInfo3,
                    accountNumber,
                    bankCode,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all twelve keys in options order through the same adapters used to read them; null
     * field values are passed on, and whether their keys survive depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BankAccountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("bankName")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("sortCode")
        stringAdapter.toJson(writer, value.sortCode)
        writer.name("fiscalCode")
        stringAdapter.toJson(writer, value.fiscalCode)
        writer.name("payee")
        stringAdapter.toJson(writer, value.payee)
        writer.name("branchAddress")
        stringAdapter.toJson(writer, value.branchAddress)
        writer.name("accountType")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("additionalInfo1")
        stringAdapter.toJson(writer, value.additionalInfo1)
        writer.name("additionalInfo2")
        stringAdapter.toJson(writer, value.additionalInfo2)
        writer.name("additionalInfo3")
        stringAdapter.toJson(writer, value.additionalInfo3)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("bankCode")
        stringAdapter.toJson(writer, value.bankCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankAccountDto)"
}
