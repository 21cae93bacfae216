/*
 * Holds the text and flags the dradalor info dialog renders; by default the strings are empty, the
 * dialog is not dismissable, the second text is hidden and buttons are positive-only.
 */
package com.jaldavex.galsavex.feature.dradalor

import message.MessageType
import message.MessageType.ONLY_POSITIVE

data class FreebetInfoDialogViewState(
    val freebetLabel:String = "",
    val freebetTitle: CharSequence = "",
    val freebetOnboarding1: String = "",
    val freebetOnboarding2: String = "",
    val iUnderstandText:String = "",
    val isDissmissable: Boolean = false,
    val buttonsWidthFormat: MessageType = ONLY_POSITIVE,
    val isFreebetOnboarding2Visible:Boolean = false,
)
