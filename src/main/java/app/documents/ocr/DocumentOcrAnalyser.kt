/*
 * Decides from OCR text lines whether a document photo shows a machine-readable zone, and returns
 * an OcrStatus with a failure reason when it does not. analyse first checks the side count and
 * that text was read, then dispatches by DocumentUploadType to a check for that type. Each check
 * ends in findMrzLines, which looks for a run of consecutive lines with the right count, lengths
 * and first character. Identity and resident cards are tried against both the three-line and
 * two-line layouts on each side, and the outcomes are merged with reduceWithOr. Failure results
 * are shared constant instances.
 */
package app.documents.ocr

import app.identity.verification.OcrFailureReason
import app.identity.verification.OcrStatus
import app.identity.verification.reduceWithOr
import com.jaldavex.documents.domain.DocumentUploadType
import timber.log.Timber

object DocumentOcrAnalyser {

    private val unknownResult = OcrStatus(false, OcrFailureReason.UNKNOWN)
    private val noTextResult = OcrStatus(false, OcrFailureReason.NO_TEXT)
    private val noMrzResult = OcrStatus(false, OcrFailureReason.NO_MRZ)

    // The OCR often reads the '<' filler characters as '«', so '«' is accepted as well.
    private val mrzCharsPattern =
        Regex("[A-Z0-9<closvwxz«]*")
    /**
     * These are the inclusive line-length ranges for each layout. drivingLicenceRange is also used
     * for the three-line citizen card layout.
     */
    private val drivingLicenceRange = 28..31
    private val idCardRange = 34..37
    private val passportRange = 42..45

    private fun analyseDrivingLicence(lines: List<String>): OcrStatus {
        return findMrzLines(lines, 1, drivingLicenceRange, "D")
    }

    /**
     * Each of the two sides is searched on its own for three lines of 28 to 31 characters,
     * starting with "I".
     */
    private fun analyseCitizenCard(sideLines: List<List<String>>): OcrStatus {
        if (sideLines.size != 2) return noMrzResult

        return (
            listOf(
                findMrzLines(sideLines[0], 3, drivingLicenceRange, "I"),
                findMrzLines(sideLines[1], 3, drivingLicenceRange, "I")
            )
        ).reduceWithOr()
    }

    private fun analyseResidentCard(sideLines: List<List<String>>): OcrStatus {
        if (sideLines.size != 2) return OcrStatus(false, OcrFailureReason.NO_MRZ)

        return (
            listOf(
                findMrzLines(sideLines[0], 2, idCardRange, "I"),
                findMrzLines(sideLines[1], 2, idCardRange, "I")
            )
        ).reduceWithOr()
    }

    /**
     * Runs the three-line citizen layout and the two-line resident layout on the same sides, then
     * combines both outcomes with reduceWithOr.
     */
    private fun analyseIdentityCard(sideLines: List<List<String>>): OcrStatus {
        return (
            listOf(
                analyseCitizenCard(sideLines),
                analyseResidentCard(sideLines)
            )
        ).reduceWithOr()
    }

    private fun analysePassport(lines: List<String>): OcrStatus {
        return findMrzLines(lines, 2, passportRange, "P")
    }

    /**
     * Returns success for the first window of nbMrzLines consecutive lines that fits the layout,
     * and NO_MRZ otherwise.
     */
    private fun findMrzLines(
        lines: List<String>,
        nbMrzLines: Int,
        lengthRange: IntRange,
        firstChar: String
    ): OcrStatus {
        // Spaces are removed and blank lines are dropped before counting, so "AB C" becomes "ABC"
        // and an all-space line disappears.
        val fixedLines = lines
            .map { it.replace(" ", "") } // Attempt to fix empty spaces in the MRZ line
            .filter { it.isNotEmpty() }

        // With fewer cleaned lines than the layout needs, no window can fit.
        if (fixedLines.size < nbMrzLines) {
            return noMrzResult
        }

        // The window slides one line at a time. With 5 lines and nbMrzLines 2, i runs from 0 to 3.
        // A window passes when every line is in range, every line matches the pattern and its
        // first line starts with firstChar.
        for (i in 0..fixedLines.size - nbMrzLines) {
            val sublist = fixedLines.subList(i, i + nbMrzLines)
            if (sublist.all { it.length in lengthRange } &&
                sublist[0].length >= firstChar.length &&
                sublist[0].substring(0, firstChar.length) == firstChar &&
                sublist.all { it.matches(mrzCharsPattern) }
            ) {
                Timber.d("OCRFront - MRZ detected:\n${sublist.joinToString("\n")}")
                return OcrStatus(true)
            }
        }
        Timber.d("OCRFront - no MRZ detected")
        return noMrzResult
    }

    fun analyse(
        documentType: DocumentUploadType,
        sideLines: List<List<String>>,
    ): OcrStatus {
        // Two-sided types need exactly two side lists, and any other count gives UNKNOWN rather
        // than NO_TEXT.
        if (documentType.hasTwoSides) {
            if (sideLines.size != 2) {
                return unknownResult
            }
            sideLines.subList(0, 2).forEachIndexed { index, s ->
                Timber.d(
                    "OCRFront - Extracted text for side " + (index + 1).toString() + " is: " +
                            s.joinToString(
                                separator = "\n",
                                prefix = if (s.isNotEmpty()) "\n" else ""
                            ).toString()
                )
            }

            // Gives NO_TEXT when either side read nothing, even if the other side did.
            if (sideLines.subList(0, 2).any { it.isEmpty() }) {
                return noTextResult
            }
        } else {
            // One-sided types need exactly one side list. Its lines are flattened for logging and
            // for the empty check.
            if (sideLines.size != 1) {
                return unknownResult
            }
            sideLines.flatten().let {
                Timber.d(
                    "OCRFront - Extracted text is: " +
                            it.joinToString(
                                separator = "\n",
                                prefix = if (it.isNotEmpty()) "\n" else ""
                            ).toString()
                )
                if (it.isEmpty()) {
                    return noTextResult
                }
            }
        }
        return when (documentType) {
            DocumentUploadType.CITIZEN_CARD -> {
                analyseCitizenCard(sideLines)
            }
            // RESIDENT_CARD shares the identity card path, so it is also checked against the
            // three-line citizen layout.
            DocumentUploadType.IDENTITY_CARD, DocumentUploadType.RESIDENT_CARD -> analyseIdentityCard(sideLines)
            // Driving licence and passport lines are flattened into one list and searched for one
            // and two lines starting with "D" and "P".
            DocumentUploadType.DRIVING_LICENCE ->
                analyseDrivingLicence(
                    sideLines.flatten()
                )
            DocumentUploadType.PASSPORT -> analysePassport(sideLines.flatten())
            // Other document types are accepted without an MRZ check
            else -> OcrStatus(true)
        }
    }
}
