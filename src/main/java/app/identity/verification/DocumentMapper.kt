/*
 * Converts a DocumentDto into a domain Document, replacing a missing name or comment with an empty
 * string and decoding status and side into enums.
 */
package app.identity.verification

import com.jaldavex.documents.api.DocumentDto
import com.jaldavex.documents.domain.Document

fun Boolean?.toDocumentSide(): DocumentSide = when (this) {
    false -> DocumentSide.SIDE_FRONT
    true -> DocumentSide.SIDE_BACK
    null -> DocumentSide.SIDE_UNDEFINED
}

/**
 * A code that matches no constant's dtoValue falls back to STATUS_UNDEFINED.
 */
fun Int?.toDocumentStatus(): DocumentStatus = DocumentStatus.values().firstOrNull { it.dtoValue == this }
    ?: DocumentStatus.STATUS_UNDEFINED

fun DocumentDto.toDocument() = Document(
    originalName ?: "",
    statut.toDocumentStatus(),
    statutComment ?: "",
    dateUpload,
    dateTraitement,
    documentTypeId,
    isBack.toDocumentSide()
)
