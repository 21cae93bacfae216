/*
 * Lists uploadable document kinds, each with a string id and a two-face flag. The companion maps a
 * DocumentCategory to its matching constant and looks up the two-face flag by id string.
 */
package com.jaldavex.documents.domain

import androidx.annotation.Keep
import app.identity.verification.DocumentCategory

@Keep
enum class DocumentUploadType(val id: String, val hasTwoSides: Boolean) {
    CITIZEN_CARD("1", true),
    IDENTITY_CARD("2", true),
    PASSPORT("3", false),
    RESIDENT_CARD("4", true),
    DRIVING_LICENCE("5", false),
    BANK("6", false),
    ADDRESS("7", false),
    OTHER("99", false),
    IDENTITY("IDENTITY", false);

    companion object {
        fun fromAccountRequirement(accountRequirement: DocumentCategory): DocumentUploadType =
            when (accountRequirement) {
                DocumentCategory.IDENTITY -> IDENTITY
                DocumentCategory.ADDRESS -> ADDRESS
                DocumentCategory.BANK -> BANK
            }

        /**
         * An id with no matching constant, such as "42", gives null rather than false; "1" gives
         * true.
         */
        fun hasTwoSidesById(documentTypeId: String): Boolean? =
            values().find { it.id == documentTypeId }?.hasTwoSides
    }
}
