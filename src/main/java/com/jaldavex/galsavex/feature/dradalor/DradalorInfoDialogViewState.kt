package com.jaldavex.galsavex.feature.dradalor

import message.MessageType
import message.MessageType.ONLY_POSITIVE

/**
 * These defaults are placeholders; the view model's init block fills the texts and flags.
 */
data class DradalorInfoDialogViewState(
    val dradalorLabel:String = "",
    val dradalorTitle: CharSequence = "",
    val dradalorOnboarding1: String = "",
    val dradalorOnboarding2: String = "",
    val iUnderstandText:String = "",
    val isDissmissable: Boolean = false,
    val buttonsWidthFormat: MessageType = ONLY_POSITIVE,
    val isDradalorOnboarding2Visible:Boolean = false,
)
