/*
 * Turns upload types into ordered document steps and lets callers reorder or search that list.
 */
package app.identity.verification

import app.identity.verification.DocumentType2 as DocumentType

import com.jaldavex.documents.domain.DocumentUploadType

/**
 * Example: moving BANK_ACCOUNT_RIB in [IDENTITY, BANK_ACCOUNT_RIB] gives [BANK_ACCOUNT_RIB,
 * IDENTITY]. Only the first occurrence moves, and an absent step returns this list unchanged.
 */
fun List<DocumentType>.moveToFront(step: DocumentType): List<DocumentType> {
    return if (this.contains(step)) toMutableList().apply { remove(step); add(0, step) }.toList() else this
}

/**
 * Returns -1 for other upload types or when the step is absent. ADDRESS prefers PROOF_OF_ADDRESS,
 * and BANK matches only BANK_ACCOUNT_RIB.
 */
fun List<DocumentType>.indexOfStep(uploadType: DocumentUploadType): Int {
    val step = when (uploadType) {
        DocumentUploadType.IDENTITY      -> DocumentType.IDENTITY
        DocumentUploadType.ADDRESS       -> {
            val proofOfAddressIndex = indexOf(DocumentType.PROOF_OF_ADDRESS)
            if (proofOfAddressIndex > -1) return proofOfAddressIndex
            DocumentType.ADDRESS_VERIFICATION
        }
        DocumentUploadType.BANK          -> DocumentType.BANK_ACCOUNT_RIB
        else                             -> return -1
    }
    return indexOf(step)
}

fun List<DocumentUploadType>.stepsFor(proofOfAddress: Boolean = true, withIban: Boolean = false): List<DocumentType> {
    // Other upload types are dropped. With the defaults, [ADDRESS, BANK] gives [PROOF_OF_ADDRESS,
    // BANK_ACCOUNT_RIB], and withIban puts the IBAN step before the RIB step.
    return filter { it == DocumentUploadType.IDENTITY || it == DocumentUploadType.ADDRESS || it == DocumentUploadType.BANK }
        .flatMap {
            when (it) {
                DocumentUploadType.ADDRESS -> listOf(if (proofOfAddress) DocumentType.PROOF_OF_ADDRESS else DocumentType.ADDRESS_VERIFICATION)
                DocumentUploadType.BANK -> if (withIban) listOf(DocumentType.BANK_ACCOUNT_IBAN, DocumentType.BANK_ACCOUNT_RIB) else listOf(DocumentType.BANK_ACCOUNT_RIB)
                else -> listOf(DocumentType.IDENTITY)
            }
        }
}
