/*
 * Immutable screen state holding one string resource id; withDescription returns a changed copy.
 */
package com.jaldavex.camera.ui.ibanocr

import androidx.annotation.StringRes

internal data class IbanOcrViewState(
    @StringRes val ocrInfoDescription: Int = 0
) {
    fun withDescription(@StringRes ocrInfoDescription: Int) =
        this.copy(ocrInfoDescription = ocrInfoDescription)
}
