/*
 * Runs ML Kit text recognition on document side images and turns the result into an OcrStatus
 * through DocumentOcrAnalyser. recogniseDocument wraps processSides in a Single. processSides
 * starts one recognition task per side and rotation, keeps for each side the text blocks with the
 * largest totalLength, and emits the list once every task has completed. The map step then
 * converts the blocks to lines and analyses them.
 */
package app.documents.ocr

import android.graphics.BitmapFactory
import app.identity.verification.OcrStatus
import com.jaldavex.documents.domain.DocumentUploadType
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.IOException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import timber.log.Timber

/**
 * Extracts text from documents as lists of lines to be analysed and validated.
 */
class DocumentOcrRecogniser {

    /**
     * One recogniser client is created per instance and reused for every task this object starts.
     */
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    private fun processSides(
        sideFiles: List<File>,
        recogniser: DocumentOcrRecogniser,
        emitter: SingleEmitter<List<List<Text.TextBlock>>>
    ) {
        Timber.d("OCRFront - Start processing document")

        // Each side starts as an empty block list in file order, so a side where no rotation read
        // text stays empty.
        val sidesResult = sideFiles.map { emptyList<Text.TextBlock>() }.toMutableList()

        val tasks = ArrayList<Task<Text>>()
        sideFiles.forEachIndexed { index, file ->
            for (degrees in arrayOf(0, 90, 270)) {
                val inputImage = try {
                    InputImage.fromBitmap(BitmapFactory.decodeFile(file.path), degrees)
                } catch (e: IOException) {
                    // An IOException ends the Single with an error and returns before any further
                    // tasks are started.
                    emitter.onError(e)
                    return
                }

                // Failures use tryOnError, so a second failing task does not reach RxJava's global
                // error handler once the Single has already ended.
                val currentTask = recogniser.textRecognizer.process(inputImage)
                    .addOnSuccessListener { result ->

                        Timber.d("OCRFront - End processing document side ${index + 1} for rotation $degrees")

                        // Listeners added without an executor run on the main thread, so these
                        // replacements of sidesResult do not run concurrently.
                        if (sidesResult[index].totalLength() < result.textBlocks.totalLength()) {
                            Timber.d("OCRFront - Extracted text from document side ${index + 1} for rotation $degrees is kept")
                            sidesResult[index] = result.textBlocks
                        }
                    }.addOnFailureListener { e ->
                        emitter.tryOnError(e)
                    }

                tasks.add(currentTask)
            }
        }
        // whenAllComplete finishes after every task, failed ones included. An onSuccess after an
        // earlier error is ignored by the emitter.
        Tasks.whenAllComplete(tasks)
            .addOnCompleteListener { task ->
                if (tasks.all { it.isComplete }) emitter.onSuccess(sidesResult)
            }
    }

    private fun analyseSideTexts(
        documentType: DocumentUploadType,
        sideTextBlocks: List<List<Text.TextBlock>>
    ): OcrStatus {
        return DocumentOcrAnalyser.analyse(
            documentType = documentType,
            sideLines = sideTextBlocks.extractLines()
        )
    }

    /**
     * Recognition starts on subscription, not when this method is called.
     */
    fun recogniseDocument(
        documentType: DocumentUploadType,
        sideFiles: List<File>,
    ): Single<OcrStatus> {
        return Single.create { sub ->
            processSides(
                sideFiles,
                this,
                sub
            )
        }.subscribeOn(Schedulers.computation()) // Image processing runs on a computation thread
            .observeOn(Schedulers.computation()) // Tasks complete on the main thread, so text analysis switches back to a computation thread
            .map { result ->
                analyseSideTexts(documentType, result)
            }
    }
}
