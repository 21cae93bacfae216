/*
 * A sealed set of one-shot effects that the view model sends: either proceed, or show a message.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import com.jaldavex.sdk.message.AppMessageData

sealed class ResponsibleGamingEvent {

    object NoError : ResponsibleGamingEvent()

    data class DisplayError(val messageData: AppMessageData) : ResponsibleGamingEvent()

}
