package com.jaldavex.settings.ui

import com.jaldavex.sdk.message.AppMessageData

/**
 * One-off effects of the settings screen: a message to show, after which the screen closes.
 */
internal sealed class SettingsEvent {
    data class ShowMessageEvent(val data: AppMessageData) : SettingsEvent()
}
