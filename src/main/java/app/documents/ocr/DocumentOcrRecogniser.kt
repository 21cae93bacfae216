package app.documents.ocr

import android.graphics.BitmapFactory
import app.identity.verification.OcrStatus
import com.jaldavex.documents.domain.DocumentUploadType
import io.reactivex.schedulers.Schedulers
import io.reactivex.t_2
import io.reactivex.u_2
import java.io.File
import java.io.IOException
import s00.c_2
import u50.a_2
import com.google.android.gms.tasks.Task as l_2
import com.google.android.gms.tasks.Tasks as o_2

/**
 * Extracts text from documents as lists of lines to be analysed and validated.
 */
class DocumentOcrRecogniser {

    private val textRecognizer: c_2 = s00.b_2.a()

    /**
     * Callers pass the recogniser whose textRecognizer runs the tasks; recogniseDocument passes
     * itself.
     */
    private fun processSides(
        sideFiles: List<File>,
        recogniser: DocumentOcrRecogniser,
        emitter: u_2<List<List<s00.a_2.d_2>>>
    ) {
        a_2.a("OCRFront - Start processing document")

        // There is one slot per side, starting empty, so any longer reading replaces it.
        val sidesResult = sideFiles.map { emptyList<s00.a_2.d_2>() }.toMutableList()

        val tasks = ArrayList<l_2<s00.a_2>>()
        sideFiles.forEachIndexed { index, file ->
            for (degrees in arrayOf(0, 90, 270)) {
                val inputImage = try {
                    q00.a_2.a(BitmapFactory.decodeFile(file.path), degrees)
                } catch (e: IOException) {
                    emitter.onError(e)
                    // Returning stops any further sides from being queued, but tasks already
                    // created for earlier sides stay in place.
                    return
                }

                val currentTask = recogniser.textRecognizer.R0(inputImage)
                    .g { result ->

                        a_2.a("OCRFront - End processing document side ${index + 1} for rotation $degrees")

                        // A strictly longer reading is required, so on a tie the reading already
                        // stored is kept.
                        if (sidesResult[index].totalLength() < result.a().totalLength()) {
                            a_2.a("OCRFront - Extracted text from document side ${index + 1} for rotation $degrees is kept")
                            sidesResult[index] = result.a()
                        }
                    }.e { e ->
                        emitter.onError(e)
                    }

                tasks.add(currentTask)
            }
        }
        o_2.i(tasks)
            .c { task ->
                if (tasks.all { it.q() }) emitter.onSuccess(sidesResult)
            }
    }

    private fun analyseSideTexts(
        documentType: DocumentUploadType,
        sideTextBlocks: List<List<s00.a_2.d_2>>
    ): OcrStatus {
        return DocumentOcrAnalyser.analyse(
            documentType = documentType,
            sideLines = sideTextBlocks.extractLines()
        )
    }

    fun recogniseDocument(
        documentType: DocumentUploadType,
        sideFiles: List<File>,
    ): t_2<OcrStatus> {
        return t_2.f { sub ->
            processSides(
                sideFiles,
                this,
                sub
            )
        }.F(Schedulers.a()) // Image processing runs on a computation thread
            .z(Schedulers.a()) // Tasks complete on the main thread, so text analysis switches back to a computation thread
            .v { result ->
                analyseSideTexts(documentType, result)
            }
    }
}
