/*
 * Maps each DocumentCategoryDto value, one branch per value, onto the DocumentCategory constant of
 * the same name.
 */
package app.identity.verification

import app.documents.DocumentType2 as DocumentCategoryDto

fun DocumentCategoryDto.toDocumentCategory() = when (this) {
    DocumentCategoryDto.IDENTITY -> DocumentCategory.IDENTITY
    DocumentCategoryDto.ADDRESS -> DocumentCategory.ADDRESS
    DocumentCategoryDto.BANK -> DocumentCategory.BANK
}
