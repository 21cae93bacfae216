/*
 * Feeds DocumentOcrAnalyser.analyse a document type and a list of sides, each side being its
 * recognised text lines, and compares the OcrStatus it returns. The cases cover a pass, a missing
 * MRZ, an empty side, a missing side and a type that needs no MRZ.
 */
package app.documents.ocr

import app.identity.verification.OcrFailureReason
import app.identity.verification.OcrStatus
import com.jaldavex.documents.domain.DocumentUploadType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The OCR check of an uploaded identity document: its machine-readable zone is looked for in the
 * recognised lines of each side.
 */
class DocumentOcrAnalyserTest {

    /**
     * The first line is ordinary text, so the analyser must find the MRZ among other lines. The
     * space inside the third line has to be mended for the passing case to pass.
     */
    private val passportMrz = listOf(
        "PASSPORT",
        "P<PRTSILVA<<JOAO<<<<<<<<<<<<<<<<<<<<<<<<<<",
        "AB1234567 4PRT8001014M3001018<<<<<<<<<<<<08",
    )

    @Test
    fun `a passport passes with two MRZ lines, spaces mended, and fails without them`() {
        assertEquals(OcrStatus(true), DocumentOcrAnalyser.analyse(DocumentUploadType.PASSPORT, listOf(passportMrz)))
        assertEquals(
            OcrStatus(false, OcrFailureReason.NO_MRZ),
            DocumentOcrAnalyser.analyse(DocumentUploadType.PASSPORT, listOf(listOf("PASSPORT", "Joao Silva")))
        )
    }

    @Test
    fun `a three-line MRZ on the back of an identity card passes, an empty side gives no text, a missing side is unknown`() {
        val back = listOf(
            "I<PRT1234567<8<<<<<<<<<<<<<<<",
            "8001014M3001018PRT<<<<<<<<<<<",
            "SILVA<<JOAO<<<<<<<<<<<<<<<<<<",
        )
        val type = DocumentUploadType.IDENTITY_CARD
        assertEquals(OcrStatus(true), DocumentOcrAnalyser.analyse(type, listOf(listOf("CARTAO"), back)))
        // An empty front gives NO_TEXT even though the back carries a valid MRZ, so every side
        // needs text.
        assertEquals(OcrStatus(false, OcrFailureReason.NO_TEXT), DocumentOcrAnalyser.analyse(type, listOf(emptyList(), back)))
        // Only one side where an identity card is given two gives UNKNOWN rather than a pass.
        assertEquals(OcrStatus(false, OcrFailureReason.UNKNOWN), DocumentOcrAnalyser.analyse(type, listOf(back)))
    }

    @Test
    fun `a document type with no MRZ passes on any text`() {
        // A single line of any text is enough for ADDRESS, since no MRZ is looked for.
        assertEquals(OcrStatus(true), DocumentOcrAnalyser.analyse(DocumentUploadType.ADDRESS, listOf(listOf("Rua 1"))))
    }
}
