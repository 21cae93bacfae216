/*
 * Events the bank step sends once to its screen, here only a request to show help.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import com.jaldavex.sdk.message.AppMessageData

sealed class RibEvent {
    data class DisplayHelpPopup(
        val messageData: AppMessageData
    ) : RibEvent()
}
