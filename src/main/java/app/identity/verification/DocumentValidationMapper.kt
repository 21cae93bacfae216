/*
 * Turns a validation model into an upload model, or null when recto is missing. Two-sided
 * documents also need verso, or the result is null, while other documents upload recto alone.
 */
package app.identity.verification

import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadOneSide
import com.jaldavex.documents.domain.DocumentUploadTwoSides
import com.jaldavex.documents.domain.DocumentValidationModel

fun DocumentValidationModel.toDocumentUploadModel(): DocumentUploadModel? {
    val frontSide = recto
    return if (frontSide != null) {
        if (isTwoSided) {
            verso?.let { DocumentUploadTwoSides(frontSide, it) }
        } else {
            DocumentUploadOneSide(frontSide)
        }
    } else {
        null
    }
}
