/*
 * Converts between JSON objects and UserDocumentsDto with Moshi, matching 23 known keys by their
 * position in a fixed option list. fromJson reads the object in one pass and holds each value in a
 * local variable. It also keeps an int bitmask of which properties other than state,
 * isUserActivated and isIban were present. It then calls the constructor directly, or calls the
 * Kotlin defaults constructor through a reflected and cached Constructor so that absent parameters
 * take their declared defaults. toJson writes every property back in the same key order through
 * the same per-type adapters.
 */
package com.jaldavex.documents.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDocumentsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDocumentsDto>() {
    /**
     * selectName returns a name's index in this list, and both the when branches in fromJson and
     * the mask0 bit numbers follow that index (index 9, bankAccount, clears bit 9 with
     * 0xfffffdff). Inserting or reordering a name means shifting both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userFirstName",
        "userLastName", "userAddress", "userAddress2", "userZipCode", "userTown", "state",
        "isUserActivated", "isIban", "bankAccount", "documents", "validFileExtensions",
        "validFileSize", "uploadIframeUrl", "documentStatusMessage",
        "nbDaysUntilIdentityDocumentExpiration",
        "depositState",
        "firstDepositAmount",
        "frRemainingDaysToUpload",
        "frRemainingDaysToActivate",
        "frMinimumNumberOfDaysForCodeRegeneration",
        "frNumberOfDaysSinceActivationCodeSent",
        "identityValidationStatus")

    /**
     * One adapter per Java type serves every property of that type, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "userFirstName")

    /**
     * Primitive adapter used only for state, which is required and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "state")
    /**
     * Primitive adapter for the two required flags, isUserActivated and isIban.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "isUserActivated")

    private val bankAccountDtoAdapter: JsonAdapter<BankAccountDto?> =
        moshi.adapter(BankAccountDto::class.java, emptySet(), "bankAccount")
    /**
     * Built from a parameterized List<DocumentDto> type, because a bare List class literal would
     * not carry the element type the adapter needs to decode each entry.
     */
    private val documentsAdapter: JsonAdapter<List<DocumentDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDto::class.java),
            emptySet(), "documents")

    /**
     * Boxed Integer adapter for the optional Int? properties at indexes 15, 16, 20 and 22.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "nbDaysUntilIdentityDocumentExpiration")

    /**
     * Boxed Double adapter for the optional Double? properties at indexes 18, 19 and 21.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(),
            "frRemainingDaysToUpload")

    /**
     * Holds the defaults constructor after its first lookup. It is volatile so a reference stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserDocumentsDto>? = null

    /**
     * Required properties that are absent are reported only after the whole object has been read.
     * A JSON null for a required property fails as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): UserDocumentsDto {
        // Null here means "not seen" only for state, isUserActivated and isIban. For the other
        // properties null is also a legal parsed value, so mask0 records their presence instead.
        var userFirstName: String? = null
        var userLastName: String? = null
        var userAddress: String? = null
        var userAddress2: String? = null
        var userZipCode: String? = null
        var userTown: String? = null
        var state: Int? = null
        var isUserActivated: Boolean? = null
        var isIban: Boolean? = null
        var bankAccount: BankAccountDto? = null
        var documents: List<DocumentDto>? = null
        var validFileExtensions: String? = null
        var validFileSize: String? = null
        var uploadIframeUrl: String? = null
        var documentStatusMessage: String? = null
        var nbDaysUntilIdentityDocumentExpiration: Int? = null
        var depositState: Int? = null
        var firstDepositAmount: String? = null
        var frRemainingDaysToUpload: Double? = null
        var frRemainingDaysToActivate: Double? = null
        var frMinimumNumberOfDaysForCodeRegeneration: Int? = null
        var frNumberOfDaysSinceActivationCodeSent: Double? = null
        var identityValidationStatus: Int? = null

        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the local, and the bit it cleared
        // stays cleared.
        while (reader.hasNext()) {
            // -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, so extra fields neither
                    // fail parsing nor change mask0.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userFirstName = stringAdapter.fromJson(reader)
                    // Index 0 clears bit 0: -1 and 0xfffffffe leaves every bit set except bit 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    userLastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    userAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userAddress2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userZipCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userTown = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // state has no mask bit, so bit 6 is never cleared. Its presence is judged only by
                // the local being non-null when the object ends.
                6 -> state =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state",
                            reader)

                // Uses bit 7's slot, which likewise stays set.
                7 -> isUserActivated =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isUserActivated",
                                "isUserActivated",
                                reader)

                // Uses bit 8's slot, which likewise stays set.
                8 -> isIban =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIban",
                            "isIban",
                            reader)

                9 -> {
                    // Clears bit 9 even when the value is null, so an explicit JSON null replaces
                    // the default while an absent key keeps it.
                    bankAccount = bankAccountDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    documents = documentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    validFileExtensions = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    validFileSize = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    uploadIframeUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    documentStatusMessage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // Bit 15 is cleared here. A JSON null still counts as present.
                    nbDaysUntilIdentityDocumentExpiration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    depositState = nullableIntAdapter.fromJson(reader)
                    // Bit 16. From here the literals use underscore grouping, but the pattern is
                    // unchanged: the one cleared bit equals the option index.
                    mask0 = mask0 and 0xfffe_ffff.toInt()
                }

                17 -> {
                    firstDepositAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffd_ffff.toInt()
                }
                18 -> {
                    frRemainingDaysToUpload = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffb_ffff.toInt()
                }


                19 -> {
                    frRemainingDaysToActivate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7_ffff.toInt()
                }


                20 -> {
                    frMinimumNumberOfDaysForCodeRegeneration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffef_ffff.toInt()
                }

                21 -> {
                    frNumberOfDaysSinceActivationCodeSent = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdf_ffff.toInt()
                }


                22 -> {
                    identityValidationStatus = nullableIntAdapter.fromJson(reader)
                    // Bit 22 is the highest bit cleared, so bits 23 to 31 stay set in every
                    // outcome.
                    mask0 = mask0 and 0xffbf_ffff.toInt()
                }
            }
        }
        // Consumes the closing brace before any object is built, leaving the reader just past this
        // object even when a required property turns out to be missing.
        reader.endObject()

        // All optional properties present: call the primary constructor directly.
        return if (mask0 == 0xFF80_01C0.toInt()) {
            // With bits 0–5 and 9–22 cleared and bits 6–8 and 23–31 still set, mask0 equals
            // 0xFF8001C0. If only userTown is absent, bit 5 stays set, mask0 is 0xFF8001E0, and
            // the reflective branch runs instead.
            UserDocumentsDto(userFirstName,
                userLastName,
                userAddress,
                userAddress2,
                userZipCode,
                userTown,
                state ?: throw Util.missingProperty("state", "state", reader),
                isUserActivated
                    ?: throw Util.missingProperty("isUserActivated", "isUserActivated", reader),
                isIban ?: throw Util.missingProperty("isIban", "isIban", reader),
                bankAccount,
                documents,
                validFileExtensions,
                validFileSize,
                uploadIframeUrl,
                documentStatusMessage,
                nbDaysUntilIdentityDocumentExpiration,
                depositState,
                firstDepositAmount,
                frRemainingDaysToUpload,
                frRemainingDaysToActivate,
                frMinimumNumberOfDaysForCodeRegeneration,
                frNumberOfDaysSinceActivationCodeSent,
                identityValidationStatus
            )
        } else {
            // The parameter list must match the defaults constructor exactly: the 23 property
            // types in declaration order, then the int mask and the marker type. state uses a
            // primitive int while the optional Ints are boxed, mirroring their nullability. A
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException. The lookup runs
            // only when no constructor has been cached yet.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserDocumentsDto> = constructorRef
                ?: UserDocumentsDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    BankAccountDto::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // mask0 goes in the int mask slot, so parameters whose bits are still set are taken
            // from their defaults rather than from the nulls passed here. The trailing null fills
            // the marker parameter. Required values are still checked with missingProperty before
            // the call.
            localConstructor.newInstance(
                userFirstName,
                userLastName,
                userAddress,
                userAddress2,
                userZipCode,
                userTown,
                state ?: throw Util.missingProperty("state", "state", reader),
                isUserActivated
                    ?: throw Util.missingProperty("isUserActivated", "isUserActivated", reader),
                isIban ?: throw Util.missingProperty("isIban", "isIban", reader),
                bankAccount,
                documents,
                validFileExtensions,
                validFileSize,
                uploadIframeUrl,
                documentStatusMessage,
                nbDaysUntilIdentityDocumentExpiration,
                depositState,
                firstDepositAmount,
                frRemainingDaysToUpload,
                frRemainingDaysToActivate,
                frMinimumNumberOfDaysForCodeRegeneration,
                frNumberOfDaysSinceActivationCodeSent,
                identityValidationStatus,
                mask0,
                null
            )
        }
    }

    /**
     * A null dto throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, dto: UserDocumentsDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written in options order whatever its value, each through the
        // same adapter that reads it, so fromJson can read the output back.
        writer.beginObject()
        writer.name("userFirstName")
        stringAdapter.toJson(writer, dto.userFirstName)
        writer.name("userLastName")
        stringAdapter.toJson(writer, dto.userLastName)
        writer.name("userAddress")
        stringAdapter.toJson(writer, dto.userAddress)
        writer.name("userAddress2")
        stringAdapter.toJson(writer, dto.userAddress2)
        writer.name("userZipCode")
        stringAdapter.toJson(writer, dto.userZipCode)
        writer.name("userTown")
        stringAdapter.toJson(writer, dto.userTown)
        writer.name("state")
        // state and the two flags come from non-null properties and use the primitive adapters.
        intAdapter.toJson(writer, dto.state)
        writer.name("isUserActivated")
        booleanAdapter.toJson(writer, dto.isUserActivated)
        writer.name("isIban")
        booleanAdapter.toJson(writer, dto.isIban)
        writer.name("bankAccount")
        bankAccountDtoAdapter.toJson(writer, dto.bankAccount)
        writer.name("documents")
        documentsAdapter.toJson(writer, dto.documents)
        writer.name("validFileExtensions")
        stringAdapter.toJson(writer, dto.validFileExtensions)
        writer.name("validFileSize")
        stringAdapter.toJson(writer, dto.validFileSize)
        writer.name("uploadIframeUrl")
        stringAdapter.toJson(writer, dto.uploadIframeUrl)
        writer.name("documentStatusMessage")
        stringAdapter.toJson(writer, dto.documentStatusMessage)
        writer.name("nbDaysUntilIdentityDocumentExpiration")
        // The optional numeric properties go through the boxed adapters, which take their nullable
        // values.
        nullableIntAdapter.toJson(writer, dto.nbDaysUntilIdentityDocumentExpiration)
        writer.name("depositState")
        nullableIntAdapter.toJson(writer, dto.depositState)
        writer.name("firstDepositAmount")
        stringAdapter.toJson(writer, dto.firstDepositAmount)
        writer.name("frRemainingDaysToUpload")
        nullableDoubleAdapter.toJson(writer, dto.frRemainingDaysToUpload)
        writer.name("frRemainingDaysToActivate")
        nullableDoubleAdapter.toJson(writer, dto.frRemainingDaysToActivate)
        writer.name("frMinimumNumberOfDaysForCodeRegeneration")
        nullableIntAdapter.toJson(writer, dto.frMinimumNumberOfDaysForCodeRegeneration)
        writer.name("frNumberOfDaysSinceActivationCodeSent")
        nullableDoubleAdapter.toJson(writer, dto.frNumberOfDaysSinceActivationCodeSent)
        writer.name("identityValidationStatus")
        nullableIntAdapter.toJson(writer, dto.identityValidationStatus)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the type it handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserDocumentsDto)"
    }
}
