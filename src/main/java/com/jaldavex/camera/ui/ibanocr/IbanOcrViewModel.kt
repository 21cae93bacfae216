/*
 * Runs on-device text recognition over either a picked image file or a live camera frame, and
 * turns recognized lines shaped like IBANs into effects for the view. Both entry points pass the
 * recognizer's result to scanTextBlocks, which checks each line with validateIban and emits one
 * SendIbanDetected per match, or sets the no-text description when nothing was found. Lifecycle
 * callbacks and button handlers only forward camera, torch, retry and back effects. The state
 * holds just the info text resource id, set to the default at construction and later changed
 * through the ResetState and ClearResult reducers.
 */
package com.jaldavex.camera.ui.ibanocr

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.camera.CameraDrawableIds
import com.jaldavex.camera.OcrStringIds
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import logging.DebugLog
import androidx.camera.core.ImageProxy
import app.logging2.logThrowable

internal class IbanOcrViewModel(
    appcontext: Context,
) : FragmentBaseViewModel<IbanOcrViewState, IbanOcrViewEffect>(
    appContext = appcontext,
    initialViewState = IbanOcrViewState()
) {

    private val appContext = appcontext

    /**
     * Replaces the initial state's default id with the default info text as soon as the model is
     * built.
     */
    init {
        updateState {
            ResetState(this)
        }
    }

    override fun onDestroy() {
        sendEffect(IbanOcrViewEffect.StopCamera)
    }

    override fun onStart() {
        sendEffect(IbanOcrViewEffect.StartCamera)
    }

    fun onBackClicked() {
        sendEffect(IbanOcrViewEffect.Back)
    }

    fun onRetryClicked() {
        sendEffect(IbanOcrViewEffect.Retry)
    }

    /**
     * A null LiveData or any value other than 1 counts as off, so the effect then asks to enable
     * the torch with the first drawable; a value of 1 asks to disable it with the second drawable.
     */
    fun onTorchStateChanged(torchState: LiveData<Int>?) {
        sendEffect(
            // 1 means the torch is currently on
            if(torchState?.value == 1) {
                IbanOcrViewEffect.ToggleTorch(false,CameraDrawableIds.drawableIdSecond)
            } else {
                IbanOcrViewEffect.ToggleTorch(true,CameraDrawableIds.drawableIdFirst)
            }
        )
    }

    /**
     * Whitespace is stripped only for the check, and the original text with its spaces is what
     * gets sent. matches() needs the whole string to fit: two capitals, two digits, then 14 to 34
     * capitals or digits. Example: "AB12 3456 7890 1234 56" becomes "AB1234567890123456", which is
     * 2 + 2 + 14 characters and passes; a lowercase "ab12" prefix fails.
     */
    fun validateIban(text: String) {
        val regex = Regex("^[A-Z]{2}[0-9]{2}[0-9A-Z]{14,34}")
        if (text.replace(Regex("""\s"""), "").matches(regex)) {
            try {
                sendEffect(IbanOcrViewEffect.SendIbanDetected(text))
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Results with no blocks only update the description. Otherwise every line of every block is
     * checked on its own, so a frame with two matching lines emits two SendIbanDetected effects,
     * and the description is left as it was.
     */
    fun scanTextBlocks(text: Text) {
        if (text.textBlocks.isNullOrEmpty()) {
            updateState(ClearResult)
        } else {
            for (block in text.textBlocks) {
                for (line in block.lines) {
                    validateIban(line.text)
                }
            }
        }
    }

    /**
     * If the image cannot be loaded from the URI, the error is logged, ImageLoadFailed is sent and
     * recognition is skipped. Recognition runs asynchronously: its result reaches scanTextBlocks
     * through the success listener, and failures are only logged.
     */
    fun processImageUri(imageUri: Uri) {
        var image : InputImage?
        try {
            image = InputImage.fromFilePath(appContext, imageUri)
        } catch (e: Exception) {
            e.logThrowable()
            sendEffect(IbanOcrViewEffect.ImageLoadFailed)
            image = null
        }

        image?.let {
            val detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            detector.process(it)
                .addOnSuccessListener { text ->
                    // Task completed successfully
                    scanTextBlocks(text)
                }
                .addOnFailureListener { e ->
                    // Task failed with an exception
                    DebugLog.logError("Error detecting Iban $e")
                }
        }
    }

    /**
     * Wraps the camera frame with its rotation so text is read upright. The proxy and this call's
     * recognizer are closed on every path: after recognition completes, whether it succeeded or
     * failed, or at once when the proxy carries no media image. CameraX image analysis does not
     * hand over the next frame until the current proxy is closed, so a missed close would stall
     * scanning.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    fun processProxyImage(proxyImage: ImageProxy) {
        val detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        proxyImage.image?.let {
            InputImage.fromMediaImage(
                it,
                proxyImage.imageInfo.rotationDegrees
            )
        }?.let {
            detector.process(it)
                .addOnSuccessListener { text ->
                    scanTextBlocks(text)
                }
                .addOnFailureListener { e ->
                    // Task failed with an exception
                    DebugLog.logError("Error detecting Iban $e")
                }
                .addOnCompleteListener {
                    // Close the proxy image and the recognizer once recognition has finished
                    proxyImage.close()
                    detector.close()
                }
        } ?: run {
            detector.close()
            proxyImage.close()
        }
    }

    /**
     * Ignores the incoming state and builds a fresh one that holds the default info text.
     */
    private object ResetState : (IbanOcrViewState) -> IbanOcrViewState {
        override fun invoke(it: IbanOcrViewState) =
            IbanOcrViewState(ocrInfoDescription = OcrStringIds.ocrInfoDefault)
    }

    /**
     * Keeps the current state and swaps only the description for the no-text message.
     */
    private object ClearResult : (IbanOcrViewState) -> IbanOcrViewState {
        override fun invoke(it: IbanOcrViewState) =
            it.withDescription(OcrStringIds.ocrInfoNoText)
    }
}
