/*
 * Picks the UploadResult whose resultCode equals result; an unmatched code yields
 * ERROR_SIZE_OR_EXTENSION.
 */
package app.identity.verification

import com.jaldavex.documents.api.DocumentUploadStatusDto

fun DocumentUploadStatusDto.toUploadStatus(): UploadResult {
    return UploadResult.values().firstOrNull { it.resultCode == result }
        ?: UploadResult.ERROR_SIZE_OR_EXTENSION
}
