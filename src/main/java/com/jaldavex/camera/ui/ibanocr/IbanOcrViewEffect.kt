/*
 * One-time events the IBAN OCR view model sends to its screen: navigation, a detected IBAN, camera
 * and torch control, an image load failure, and retry and back actions.
 */
package com.jaldavex.camera.ui.ibanocr

import app.ui.NavigationEffect as NavigationAction

internal sealed class IbanOcrViewEffect {
    data class Navigation(val navigationViewEffect: NavigationAction) : IbanOcrViewEffect()
    data class SendIbanDetected(val ibanResult: String): IbanOcrViewEffect()
    object ImageLoadFailed: IbanOcrViewEffect()
    object StopCamera: IbanOcrViewEffect()
    object StartCamera: IbanOcrViewEffect()
    /**
     * The view model sets isEnable to true when the torch was not reported on, and pairs each
     * direction with its own drawable id.
     */
    data class ToggleTorch(val isEnable: Boolean, val imageId: Int): IbanOcrViewEffect()
    object Retry: IbanOcrViewEffect()
    object Back: IbanOcrViewEffect()
}
