/*
 * Tests the list extensions of the document flow. stepsFor turns upload types into steps,
 * indexOfStep finds the step for a type, and moveToFront reorders the steps.
 */
package app.identity.verification

import com.jaldavex.documents.domain.DocumentUploadType
import org.junit.Assert.assertEquals
import org.junit.Test
import app.identity.verification.DocumentType2 as Step

/**
 * The steps of the documents flow built from the types to upload, and where a type's step is.
 */
class UploadStepsTest {

    @Test
    fun `steps follow the upload types, proof of address or code, bank with or without IBAN`() {
        val types = listOf(DocumentUploadType.ADDRESS, DocumentUploadType.PASSPORT, DocumentUploadType.IDENTITY, DocumentUploadType.BANK)

        // By default ADDRESS becomes PROOF_OF_ADDRESS, PASSPORT and IDENTITY together give a
        // single IDENTITY step, and BANK gives only the RIB step.
        assertEquals(listOf(Step.PROOF_OF_ADDRESS, Step.IDENTITY, Step.BANK_ACCOUNT_RIB), types.stepsFor())
        // Without proof of address, ADDRESS becomes ADDRESS_VERIFICATION, and withIban adds the
        // IBAN step before RIB.
        assertEquals(
            listOf(Step.ADDRESS_VERIFICATION, Step.IDENTITY, Step.BANK_ACCOUNT_IBAN, Step.BANK_ACCOUNT_RIB),
            types.stepsFor(proofOfAddress = false, withIban = true)
        )
    }

    @Test
    fun `an address type finds the proof of address step before the code step, other types none`() {
        val steps = listOf(Step.IDENTITY, Step.ADDRESS_VERIFICATION, Step.BANK_ACCOUNT_RIB)

        // Here there is no PROOF_OF_ADDRESS, so ADDRESS finds ADDRESS_VERIFICATION at index 1.
        assertEquals(1, steps.indexOfStep(DocumentUploadType.ADDRESS))
        assertEquals(0, listOf(Step.PROOF_OF_ADDRESS).indexOfStep(DocumentUploadType.ADDRESS))
        assertEquals(2, steps.indexOfStep(DocumentUploadType.BANK))
        // PASSPORT finds nothing (−1) even though an IDENTITY step is present.
        assertEquals(-1, steps.indexOfStep(DocumentUploadType.PASSPORT))
    }

    @Test
    fun `the tapped step moves to the front once, an absent step changes nothing`() {
        val steps = listOf(Step.PROOF_OF_ADDRESS, Step.IDENTITY, Step.BANK_ACCOUNT_RIB)

        assertEquals(listOf(Step.IDENTITY, Step.PROOF_OF_ADDRESS, Step.BANK_ACCOUNT_RIB), steps.moveToFront(Step.IDENTITY))
        // Moving a step that is not in the list returns an equal list.
        assertEquals(steps, steps.moveToFront(Step.BANK_ACCOUNT_IBAN))
    }
}
