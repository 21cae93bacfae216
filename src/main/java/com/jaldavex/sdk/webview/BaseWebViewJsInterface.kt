/*
 * Declares the JavaScript bridge that a web view can call into, plus the effect types sent through
 * the view-effect relay. The two default bridge methods log an InvalidInputException and a text
 * message for the error passed in from JavaScript. Neither method pushes anything to viewEffect or
 * uses exceptionLogger.
 */
package com.jaldavex.sdk.webview

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import logging.DebugLog
import app.logging2.Logger
import com.jakewharton.rxrelay2.PublishRelay
import errors.InvalidInputException

/**
 * Keeps the interface members through code shrinking, so the JavaScript-callable names stay
 * intact.
 */
@Keep
interface BaseWebViewJsInterface {

    val exceptionLogger: Logger

    val viewEffect: PublishRelay<ViewEffect>

    /**
     * Called from page JavaScript through the WebView bridge, on a WebView background thread
     * rather than the main thread.
     */
    @JavascriptInterface
    fun launcherError(message: String) {
        DebugLog.logThrowable(
            InvalidInputException(message)
        )
        DebugLog.logMessage(
            "Web view bridge configuration error : $message"
        )
    }

    @JavascriptInterface
    fun bridgeError(message: String) {
        DebugLog.logThrowable(
            InvalidInputException(message)
        )
        // Logs the same text as launcherError, so the message alone does not say which method was
        // called.
        DebugLog.logMessage(
            "Web view bridge configuration error : $message"
        )
    }

    open class ViewEffect

    object BridgeErrorEffect : ViewEffect()
    object LauncherErrorEffect : ViewEffect()
}
