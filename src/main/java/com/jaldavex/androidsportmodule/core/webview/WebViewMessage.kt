/*
 * Wraps a TransientAppMessage that is to be shown as a dialog.
 */
package com.jaldavex.androidsportmodule.core.webview

import message.TransientAppMessage

sealed class WebViewMessage {
    data class ShowDialogMessage(val appMessage: TransientAppMessage) : WebViewMessage()
}
