/*
 * Lists the actions WebViewNavigationState can request. Each carries the WebView it applies to,
 * and DepositWebViewClient runs them on the main thread.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.webkit.WebView

sealed class WebViewEffect {
    data class StopPageLoading(val view: WebView) : WebViewEffect()
    data class LoadUrlInWebCustomTab(val view: WebView, val url: String) : WebViewEffect()
    data class LoadUrlWithHeaders(val view: WebView, val url: String) : WebViewEffect()
    data class OpenExternalUrl(val view: WebView, val url: String) : WebViewEffect()
    /**
     * paypalHackJs is a javascript: URL that is passed straight to WebView.loadUrl.
     */
    data class LoadPaypalHackInJs(val view: WebView, val paypalHackJs: String) : WebViewEffect()
    data class SendEmail(val view: WebView, val emailContact: String) : WebViewEffect()
}
